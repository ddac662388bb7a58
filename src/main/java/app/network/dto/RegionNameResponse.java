package app.network.dto;

import app.domain.result.NameResponse;

import u8.b_2;

public final class RegionNameResponse {
    @b_2("success")
    private boolean success;

    @b_2("code")
    private int code;

    @b_2("locale")
    private String locale;

    @b_2("message")
    private String message;

    @b_2("data")
    private RegionNameData data;

    /**
     * Throws NullPointerException when data is absent.
     */
    public final NameResponse toDomain() {
        return new NameResponse(success, code, locale, message,
                data.toDomain());
    }

    public static final class RegionNameData {
        @b_2("name")
        private String name;

        /**
         * name passes through unchanged and may be null; nothing is defaulted here.
         */
        public final NameResponse.NameData toDomain() {
            return new NameResponse.NameData(name);
        }
    }
}
