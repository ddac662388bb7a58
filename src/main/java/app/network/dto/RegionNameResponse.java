/*
 * Converts a region name reply into NameResponse holding only the name string.
 */
package app.network.dto;

import app.domain.result.NameResponse;

import com.google.gson.annotations.SerializedName;

public final class RegionNameResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private RegionNameData data;

    /**
     * Throws NullPointerException when data is missing; a missing name key just gives
     * NameData(null).
     */
    public final NameResponse toDomain() {
        return new NameResponse(success, code, locale, message,
                data.toDomain());
    }

    public static final class RegionNameData {
        @SerializedName("name")
        private String name;

        public final NameResponse.NameData toDomain() {
            return new NameResponse.NameData(name);
        }
    }
}
