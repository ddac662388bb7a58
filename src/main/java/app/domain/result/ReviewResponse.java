/*
 * Holds a review reply: a success flag and ReviewData with an id, a count and a list of reviews,
 * each giving a rating, a creation string and a like count.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReviewResponse {
    public final boolean success;
    public final ReviewData data;

    /**
     * Throws on a null locale or message before assigning anything.
     */
    public ReviewResponse(boolean success, int code, String locale, String message, ReviewData data) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.data = data;
    }

    public static final class ReviewData {
        public final int id;
        public final int count;
        public final List<Review> reviews;

        /**
         * count is stored as given and is not derived from reviews, which may be null.
         */
        public ReviewData(int id, int count, List<Review> reviews) {
            this.id = id;
            this.count = count;
            this.reviews = reviews;
        }

        public static final class Review {
            public final int id;
            public final int rating;
            public final String created;
            public final int likes;

            /**
             * Only created is checked; rating and likes are stored without range checks.
             */
            public Review(int id, int rating, String created, int likes) {
                Intrinsics.checkNotNullParameter(created, "created");
                this.id = id;
                this.rating = rating;
                this.created = created;
                this.likes = likes;
            }
        }
    }
}
