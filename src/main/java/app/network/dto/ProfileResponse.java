package app.network.dto;

import app.domain.result.PhotoResponse;

import u8.b_2;

public final class ProfileResponse {
    @b_2("success")
    private boolean success;

    public final boolean getSuccess() { return this.success; }

    @b_2("code")
    private int code;

    @b_2("locale")
    private String locale;

    @b_2("message")
    private String message;

    @b_2("data")
    private ProfileData data;

    public final ProfileData getData() { return this.data; }

    public final PhotoResponse toDomain() {
        return new PhotoResponse(success, code, locale, message,
                data.toDomain());
    }

    public static final class ProfileData {
        @b_2("photo")
        private String photo;

        public final String getPhoto() { return this.photo; }
        /**
         * photo passes through unchanged, including null.
         */
        public final PhotoResponse.Photo toDomain() { return new PhotoResponse.Photo(photo); }
    }
}
