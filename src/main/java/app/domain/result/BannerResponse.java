/*
 * Holds a detailed banner reply: a success flag, a code and a BannerData that groups a title and
 * counters with a nested publisher, category and badge. Each nested class keeps only some of its
 * constructor arguments, so building one takes more values than it exposes afterwards.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class BannerResponse {
    public final boolean success;
    public final int code;
    public final BannerData data;

    /**
     * Throws on a null locale or message before assigning anything; data may be null.
     */
    public BannerResponse(boolean success, int code, String locale, String message, BannerData data) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.code = code;
        this.data = data;
    }

    public static final class BannerData {
        public final int id;
        public final int level;
        public final int count;
        public final String title;
        public final Publisher publisher;
        public final Category category;
        public final Badge badge;

        /**
         * Nothing is null-checked here, so title and each of the three nested objects can be null.
         */
        public BannerData(int id, int level, int count, String title, Publisher publisher, Category category, Badge badge) {
            this.id = id;
            this.level = level;
            this.count = count;
            this.title = title;
            this.publisher = publisher;
            this.category = category;
            this.badge = badge;
        }

        public static final class Badge {
            public final String icon;
            public final String name;
            public final String recommendation;
            public final String annotation;

            /**
             * The id argument is not stored, and the four strings are checked in order; failures
             * for recommendation and annotation are reported under the names rek and an.
             */
            public Badge(int id, String icon, String name, String recommendation, String annotation) {
                Intrinsics.checkNotNullParameter(icon, "icon");
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(recommendation, "rek");
                Intrinsics.checkNotNullParameter(annotation, "an");
                this.icon = icon;
                this.name = name;
                this.recommendation = recommendation;
                this.annotation = annotation;
            }
        }

        public static final class Category {
            public final int id;
            public final String name;
            public final String icon;

            /**
             * Keeps id, name and icon from the seven arguments, with no null checks, so name and
             * icon may be null.
             */
            public Category(int parentId, int id, String alias, String name, String description, String image, String icon) {
                this.id = id;
                this.name = name;
                this.icon = icon;
            }
        }

        public static final class Publisher {
            public final String name;
            public final String image;

            /**
             * Keeps name and image, both of which must be non-null; the id argument is not stored.
             */
            public Publisher(int id, String name, String image) {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(image, "image");
                this.name = name;
                this.image = image;
            }
        }
    }
}
