package app.network.dto;

import app.domain.result.ReviewResponse;

import java.util.ArrayList;
import java.util.List;

public final class PagedListResponse {
    @u8.b_2("success")
    private boolean success;
    @u8.b_2("code")
    private int code;
    @u8.b_2("locale")
    private String locale;
    @u8.b_2("message")
    private String message;
    @u8.b_2("data")
    private PageData data;

    public final ReviewResponse toModel() {
        return new ReviewResponse(success, code, locale, message, data.toModel());
    }

    public static final class PageData {
        @u8.b_2("current_page")
        private int currentPage;
        @u8.b_2("last_page")
        private int lastPage;
        @u8.b_2("data")
        private List<PageItem> items;

        public final ReviewResponse.ReviewData toModel() {
            int page = currentPage;
            int last = lastPage;
            List<ReviewResponse.ReviewData.Review> reviews;
            if (items == null) {
                reviews = null;
            } else {
                reviews = new ArrayList<>(xd.c_2.r(items, 10));
                for (PageItem pageItem : items) {
                    reviews.add(pageItem.toModel());
                }
            }
            if (reviews == null) {
                reviews = xd.h_2.n;
            }
            return new ReviewResponse.ReviewData(page, last, reviews);
        }

        public static final class PageItem {
            @u8.b_2("id")
            private int id;
            @u8.b_2("nominal")
            private int nominal;
            @u8.b_2("created_at")
            private String createdAt;
            @u8.b_2("status")
            private int status;

            public final ReviewResponse.ReviewData.Review toModel() {
                return new ReviewResponse.ReviewData.Review(id, nominal, createdAt, status);
            }
        }
    }
}
