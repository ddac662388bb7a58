package app.network.dto;

import app.domain.result.CouponHistoryResponse;

import java.util.ArrayList;
import java.util.List;

public final class ResultsResponse {
    @u8.b_2("success")
    private boolean success;
    @u8.b_2("code")
    private int code;
    @u8.b_2("locale")
    private String locale;
    @u8.b_2("message")
    private String message;
    @u8.b_2("data")
    private ResultsData data;

    public final CouponHistoryResponse toModel() {
        return new CouponHistoryResponse(success, code, locale, message, data.toModel());
    }

    public static final class ResultsData {
        @u8.b_2("results")
        private List<ResultItem> results;

        public final CouponHistoryResponse.CouponHistory toModel() {
            List<CouponHistoryResponse.CouponHistory.HistoryItem> items;
            if (results == null) {
                items = null;
            } else {
                items = new ArrayList<>(xd.c_2.r(results, 10));
                for (ResultItem resultItem : results) {
                    items.add(resultItem.toModel());
                }
            }
            if (items == null) {
                items = xd.h_2.n;
            }
            return new CouponHistoryResponse.CouponHistory(items);
        }

        public static final class ResultItem {
            @u8.b_2("id")
            private int id;
            @u8.b_2("name")
            private String name;
            @u8.b_2("photo")
            private String photo;

            public final CouponHistoryResponse.CouponHistory.HistoryItem toModel() {
                String navPhoto;
                if (photo == null) {
                    navPhoto = "";
                } else {
                    navPhoto = photo;
                }
                return new CouponHistoryResponse.CouponHistory.HistoryItem(id, name, navPhoto);
            }
        }
    }
}
