package app.network.dto;

import app.domain.result.SearchResponse;

public final class DescriptionResponse {
    @u8.b_2("success")
    private boolean success;
    @u8.b_2("code")
    private int code;
    @u8.b_2("locale")
    private String locale;
    @u8.b_2("message")
    private String message;
    @u8.b_2("data")
    private ShortDescriptionData data;

    public final SearchResponse toModel() {
        return new SearchResponse(success, code, locale, message, data.toModel());
    }

    public static final class ShortDescriptionData {
        @u8.b_2("short")
        private String shortText;
        @u8.b_2("description")
        private String description;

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
