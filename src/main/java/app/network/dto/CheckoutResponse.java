/*
 * Converts a checkout reply into StatusResponse2, carrying the order id and the redirect URL. A
 * missing data object yields a null StatusData rather than an exception, and a missing
 * redirect_url becomes an empty string.
 */
package app.network.dto;

import app.domain.result.StatusResponse2;

import com.google.gson.annotations.SerializedName;

public final class CheckoutResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private CheckoutData data;

    public final StatusResponse2 toDomain() {
        CheckoutData data = this.data;
        // This null goes straight into StatusResponse2, so users of that object must cope with a
        // missing StatusData.
        final StatusResponse2.StatusData toDomain = data == null ? null : data.toDomain();
        return new StatusResponse2(success, code, locale, message, toDomain);
    }

    public static final class CheckoutData {
        /**
         * Stays 0 when id_order is absent; only redirectUrl gets a default.
         */
        @SerializedName("id_order")
        private int idOrder;

        @SerializedName("redirect_url")
        private String redirectUrl;

        public final StatusResponse2.StatusData toDomain() {
            String redirectUrl = this.redirectUrl;
            if (redirectUrl == null) { redirectUrl = ""; }
            return new StatusResponse2.StatusData(idOrder, redirectUrl);
        }
    }
}
