package app.network.dto;

import com.google.gson.annotations.SerializedName;
import app.domain.result.BaseResponse;

public final class StatusResponse {
    @SerializedName("success") private boolean success;
    @SerializedName("code") private int code;
    @SerializedName("locale") private String locale;
    @SerializedName("message") private String message;

    public final int getCode() {
        return this.code;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    /**
     * No nested object is dereferenced, so a body with only some of the keys still maps, with
     * absent ones left at 0, false or null.
     */
    public final BaseResponse toDomain() {
        return new BaseResponse(success, code, locale, message);
    }
}
