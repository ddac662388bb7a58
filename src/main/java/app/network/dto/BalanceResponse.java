/*
 * Converts a balance reply into StatusResponse, carrying the saldo, point and order counts
 * unchanged into StatusData.
 */
package app.network.dto;

import app.domain.result.StatusResponse;

import com.google.gson.annotations.SerializedName;

public final class BalanceResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private BalanceData data;

    public final StatusResponse toDomain() {
        return new StatusResponse(success, code, locale, message,
                data.toDomain());
    }

    public static final class BalanceData {
        /**
         * These ints stay at 0 when their keys are absent.
         */
        @SerializedName("saldo")
        private int saldo;

        @SerializedName("point")
        private int point;

        @SerializedName("order")
        private int order;

        public final StatusResponse.StatusData toDomain() {
            return new StatusResponse.StatusData(saldo, point, order);
        }
    }
}
