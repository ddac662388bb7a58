package app.network.dto;

import app.domain.result.StatusResponse2;

import u8.b_2;

public final class CheckoutResponse {
    @b_2("success")
    private boolean success;

    @b_2("code")
    private int code;

    @b_2("locale")
    private String locale;

    @b_2("message")
    private String message;

    @b_2("data")
    private CheckoutData data;

    /**
     * A missing data object gives a null StatusData rather than an exception, so callers must
     * handle null.
     */
    public final StatusResponse2 toDomain() {
        CheckoutData data = this.data;
        final StatusResponse2.StatusData toDomain = data == null ? null : data.toDomain();
        return new StatusResponse2(success, code, locale, message, toDomain);
    }

    public static final class CheckoutData {
        @b_2("id_order")
        private int idOrder;

        @b_2("redirect_url")
        private String redirectUrl;

        /**
         * redirectUrl is defaulted to "", and idOrder is copied unchanged.
         */
        public final StatusResponse2.StatusData toDomain() {
            String redirectUrl = this.redirectUrl;
            if (redirectUrl == null) { redirectUrl = ""; }
            return new StatusResponse2.StatusData(idOrder, redirectUrl);
        }
    }
}
