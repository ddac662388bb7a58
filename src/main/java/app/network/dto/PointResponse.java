/*
 * Converts a points reply into CountResponse, carrying the single point count into CountData.
 */
package app.network.dto;

import app.domain.result.CountResponse;

import com.google.gson.annotations.SerializedName;

public final class PointResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private PointData data;

    /**
     * data is not null-checked, so a reply without it throws NullPointerException.
     */
    public final CountResponse toDomain() {
        return new CountResponse(success, code, locale, message,
                data.toDomain());
    }

    public static final class PointData {
        /**
         * Stays 0 when the point key is absent.
         */
        @SerializedName("point")
        private int point;

        public final CountResponse.CountData toDomain() { return new CountResponse.CountData(point); }
    }
}
