/*
 * Holds a coupon-history reply: a success flag, a code and a CouponHistory listing items that each
 * have an id, a name and an optional description.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CouponHistoryResponse {
    public final boolean success;
    public final int code;
    public final CouponHistory data;

    /**
     * Throws on a null locale or message before assigning anything; data may be null.
     */
    public CouponHistoryResponse(boolean success, int code, String locale, String message, CouponHistory data) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.code = code;
        this.data = data;
    }

    public static final class CouponHistory {
        public final List<HistoryItem> items;

        public CouponHistory(List<HistoryItem> items) {
            this.items = items;
        }

        public static final class HistoryItem {
            public final int id;
            public final String name;
            public final String description;

            /**
             * Only name is checked, so description can be null and callers must allow for that.
             */
            public HistoryItem(int id, String name, String description) {
                Intrinsics.checkNotNullParameter(name, "name");
                this.id = id;
                this.name = name;
                this.description = description;
            }
        }
    }
}
