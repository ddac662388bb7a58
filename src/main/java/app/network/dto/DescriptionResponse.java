/*
 * Maps a JSON body, read by Gson through the SerializedName keys, into a SearchResponse. The outer
 * toModel copies the status fields and hands the data object to ShortDescriptionData.toModel,
 * which turns missing strings into empty ones.
 */
package app.network.dto;

import com.google.gson.annotations.SerializedName;

import app.domain.result.SearchResponse;

public final class DescriptionResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("code")
    private int code;
    @SerializedName("locale")
    private String locale;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ShortDescriptionData data;

    /**
     * The data key is required: if it is absent, Gson leaves data null and this call throws
     * NullPointerException.
     */
    public final SearchResponse toModel() {
        return new SearchResponse(success, code, locale, message, data.toModel());
    }

    public static final class ShortDescriptionData {
        @SerializedName("short")
        private String shortText;
        @SerializedName("description")
        private String description;

        /**
         * Both texts fall back to "" when null. For example, {"short":"x"} yields
         * SearchResult("x", "").
         */
        public final SearchResponse.SearchResult toModel() {
            String resShort;
            String resDesc;
            if (shortText == null) {
                resShort = "";
            } else {
                resShort = shortText;
            }
            if (description == null) {
                resDesc = "";
            } else {
                resDesc =  description;
            }
            return new SearchResponse.SearchResult(resShort, resDesc);
        }
    }
}
