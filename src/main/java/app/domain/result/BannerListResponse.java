/*
 * Holds a reply that carries a single banner: a success flag, a status code and a BannerWrapper
 * around one Banner with id, name and cover.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class BannerListResponse {
    public final boolean success;
    public final int code;
    public final BannerWrapper data;

    /**
     * Only message is null-checked; data, and the banner inside it, may be null.
     */
    public BannerListResponse(boolean success, int code, String message, BannerWrapper data) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.code = code;
        this.data = data;
    }

    public static final class BannerWrapper {
        public final Banner banner;

        public BannerWrapper(Banner banner) {
            this.banner = banner;
        }

        public static final class Banner {
            public final int id;
            public final String name;
            public final String cover;

            /**
             * Both name and cover must be non-null, and name is checked first.
             */
            public Banner(int id, String name, String cover) {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(cover, "cover");
                this.id = id;
                this.name = name;
                this.cover = cover;
            }
        }
    }
}
