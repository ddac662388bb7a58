/*
 * Models a page of reviews three levels deep: ReviewData holds paging numbers and ReviewItem
 * entries, and each item carries an id, creation text and one ReviewRating with score, votes,
 * average and summary.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ReviewResponse2 {
    public final boolean success; public final ReviewData data;
    public ReviewResponse2(boolean success, int code, String locale, String message, ReviewData data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.data = data;
    }
    public static final class ReviewData {
        public final int page, total; public final List<ReviewItem> reviews;
        public ReviewData(int page, int total, List<ReviewItem> reviews) {
            this.page=page; this.total=total; this.reviews=reviews;
        }
        public static final class ReviewItem {
            public final String review_key, created_at; public final ReviewRating rating;
            public ReviewItem(String id, String created, ReviewRating rating) {
                // id and created throw on null; rating is not checked, so readers must test it for
                // null.
                Intrinsics.checkNotNullParameter(id, "id"); Intrinsics.checkNotNullParameter(created, "created");
                this.review_key=id; this.created_at=created; this.rating=rating;
            }
            public static final class ReviewRating {
                public final int rating_key, score, votes; public final String type, summary; public final double average;
                public ReviewRating(int ratingKey, String type, int score, int votes, double average, String summary) {
                    // Only type is null-checked, so summary may be null. average is stored as
                    // given and never derived from score and votes; score 9 with votes 2 may still
                    // hold average 3.0.
                    Intrinsics.checkNotNullParameter(type, "type");
                    this.rating_key=ratingKey; this.type=type; this.score=score; this.votes=votes;
                    this.average=average; this.summary=summary;
                }
            }
        }
    }
}
