package app.network.dto;

import app.domain.result.TokenResponse;

import com.google.gson.annotations.SerializedName;

public final class AuthResponse {
    @SerializedName("success")
    private boolean success;

    public final boolean getSuccess() { return this.success; }

    @SerializedName("code")
    private int code;

    public final int getCode() { return this.code; }

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private AuthData data;

    public final AuthData getData() { return this.data; }

    public final TokenResponse toDomain() {
        AuthData data = this.data;
        return new TokenResponse(success, code, locale, message,
                data == null ? new TokenResponse.TokenData("", "") : data.toDomain());
    }

    public static final class AuthData {
        @SerializedName("data")
        private String data;

        public final String getData() { return this.data; }

        @SerializedName("token")
        private String token;

        public final String getToken() { return this.token; }
        public final TokenResponse.TokenData toDomain() {
            String token = this.token;
            // Only token is defaulted to an empty string. The data string is passed on even when
            // null, so a body with a token but no data gives TokenData(null, token).
            if (token == null) { token = ""; }
            String data = this.data;
            return new TokenResponse.TokenData(data, token);
        }
    }
}
