/*
 * Converts a profile reply into PhotoResponse holding only the photo string. It also exposes
 * getters so callers can read success and the raw data directly.
 */
package app.network.dto;

import app.domain.result.PhotoResponse;

import com.google.gson.annotations.SerializedName;

public final class ProfileResponse {
    @SerializedName("success")
    private boolean success;

    public final boolean getSuccess() { return this.success; }

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private ProfileData data;

    public final ProfileData getData() { return this.data; }

    /**
     * Throws NullPointerException when data is missing; a missing photo key only yields
     * Photo(null).
     */
    public final PhotoResponse toDomain() {
        return new PhotoResponse(success, code, locale, message,
                data.toDomain());
    }

    public static final class ProfileData {
        @SerializedName("photo")
        private String photo;

        public final String getPhoto() { return this.photo; }
        public final PhotoResponse.Photo toDomain() { return new PhotoResponse.Photo(photo); }
    }
}
