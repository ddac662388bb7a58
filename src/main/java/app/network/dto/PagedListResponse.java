/*
 * Builds a ReviewResponse from a paged JSON list parsed by Gson. The outer object passes its
 * status fields through, and PageData.toModel carries the page numbers plus one Review per
 * PageItem. Missing page numbers stay 0, and a missing item list becomes empty.
 */
package app.network.dto;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import app.domain.result.ReviewResponse;

import java.util.ArrayList;
import java.util.List;

public final class PagedListResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("code")
    private int code;
    @SerializedName("locale")
    private String locale;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private PageData data;

    public final ReviewResponse toModel() {
        // Throws NullPointerException if the JSON has no data object.
        return new ReviewResponse(success, code, locale, message, data.toModel());
    }

    public static final class PageData {
        @SerializedName("current_page")
        private int currentPage;
        @SerializedName("last_page")
        private int lastPage;
        @SerializedName("data")
        private List<PageItem> items;

        /**
         * currentPage and lastPage are copied as sent, and nothing here checks that page is at
         * most last. For example, current_page 2 and last_page 5 give ReviewData(2, 5, ...).
         */
        public final ReviewResponse.ReviewData toModel() {
            int page = currentPage;
            int last = lastPage;
            List<ReviewResponse.ReviewData.Review> reviews;
            if (items == null) {
                reviews = null;
            } else {
                reviews = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (PageItem pageItem : items) {
                    reviews.add(pageItem.toModel());
                }
            }
            // Replaces a null items list with an empty one, so ReviewData never holds null.
            if (reviews == null) {
                reviews = CollectionsKt.emptyList();
            }
            return new ReviewResponse.ReviewData(page, last, reviews);
        }

        public static final class PageItem {
            @SerializedName("id")
            private int id;
            @SerializedName("nominal")
            private int nominal;
            @SerializedName("created_at")
            private String createdAt;
            @SerializedName("status")
            private int status;

            /**
             * createdAt is passed through as the raw string and may be null.
             */
            public final ReviewResponse.ReviewData.Review toModel() {
                return new ReviewResponse.ReviewData.Review(id, nominal, createdAt, status);
            }
        }
    }
}
