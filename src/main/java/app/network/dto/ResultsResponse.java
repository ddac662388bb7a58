/*
 * Maps a Gson-parsed history payload into a CouponHistoryResponse. The outer toModel passes the
 * status fields through, ResultsData.toModel turns the "results" array into HistoryItem values,
 * and each ResultItem fills in an empty photo when none was sent.
 */
package app.network.dto;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import app.domain.result.CouponHistoryResponse;

import java.util.ArrayList;
import java.util.List;

public final class ResultsResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("code")
    private int code;
    @SerializedName("locale")
    private String locale;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ResultsData data;

    public final CouponHistoryResponse toModel() {
        // Throws NullPointerException when the JSON lacks a data object.
        return new CouponHistoryResponse(success, code, locale, message, data.toModel());
    }

    public static final class ResultsData {
        /**
         * Read from the key "results", not "data" as in the other list responses.
         */
        @SerializedName("results")
        private List<ResultItem> results;

        public final CouponHistoryResponse.CouponHistory toModel() {
            List<CouponHistoryResponse.CouponHistory.HistoryItem> items;
            if (results == null) {
                items = null;
            } else {
                items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
                for (ResultItem resultItem : results) {
                    items.add(resultItem.toModel());
                }
            }
            // An absent or null results array yields an empty list, so CouponHistory never
            // receives null.
            if (items == null) {
                items = CollectionsKt.emptyList();
            }
            return new CouponHistoryResponse.CouponHistory(items);
        }

        public static final class ResultItem {
            @SerializedName("id")
            private int id;
            @SerializedName("name")
            private String name;
            @SerializedName("photo")
            private String photo;

            /**
             * Only photo is defaulted to ""; name passes through and may be null. For example,
             * {"id":7} gives HistoryItem(7, null, "").
             */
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
