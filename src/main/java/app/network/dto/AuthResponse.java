package app.network.dto;

import app.domain.result.TokenResponse;

import u8.b_2;

public final class AuthResponse {
    @b_2("success")
    private boolean success;

    public final boolean getSuccess() { return this.success; }

    @b_2("code")
    private int code;

    public final int getCode() { return this.code; }

    @b_2("locale")
    private String locale;

    @b_2("message")
    private String message;

    @b_2("data")
    private AuthData data;

    public final AuthData getData() { return this.data; }

    /**
     * Unlike most responses here, a missing data object does not throw; it maps to TokenData("",
     * "").
     */
    public final TokenResponse toDomain() {
        AuthData data = this.data;
        return new TokenResponse(success, code, locale, message,
                data == null ? new TokenResponse.TokenData("", "") : data.toDomain());
    }

    public static final class AuthData {
        @b_2("data")
        private String data;

        public final String getData() { return this.data; }

        @b_2("token")
        private String token;

        public final String getToken() { return this.token; }
        /**
         * Only token is defaulted to "". A null data string is passed to TokenData unchanged.
         */
        public final TokenResponse.TokenData toDomain() {
            String token = this.token;
            if (token == null) { token = ""; }
            String data = this.data;
            return new TokenResponse.TokenData(data, token);
        }
    }
}
