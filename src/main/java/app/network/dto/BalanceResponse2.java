package app.network.dto;

import com.google.gson.annotations.SerializedName;
import app.domain.result.CountOnlyResponse;

public final class BalanceResponse2 {
    @SerializedName("success") private boolean success;
    @SerializedName("code") private int code;
    @SerializedName("locale") private String locale;
    @SerializedName("message") private String message;
    @SerializedName("data") private BalanceData data;

    public final CountOnlyResponse toDomain() {
        // Throws NullPointerException if "data" is missing.
        return new CountOnlyResponse(success, code, locale, message, data.toDomain());
    }

    public static final class BalanceData {
        /**
         * Parsed as an int. A missing key leaves 0, which cannot be told apart from a real zero.
         */
        @SerializedName("saldo") private int saldo;

        public final CountOnlyResponse.CountOnlyData toDomain() {
            return new CountOnlyResponse.CountOnlyData(saldo);
        }
    }
}
