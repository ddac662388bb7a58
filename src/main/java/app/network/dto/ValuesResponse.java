/*
 * Reads a data object keyed "1", "2" and "3" and passes the three integers, in that order, into
 * PointsData inside a PointsResponse.
 */
package app.network.dto;

import com.google.gson.annotations.SerializedName;
import app.domain.result.PointsResponse;

public final class ValuesResponse {
    @SerializedName("success") private boolean success;
    @SerializedName("code") private int code;
    @SerializedName("locale") private String locale;
    @SerializedName("message") private String message;
    @SerializedName("data") private ValuesData data;

    public final PointsResponse toDomain() {
        return new PointsResponse(success, code, locale, message, data.toDomain());
    }

    public static final class ValuesData {
        @SerializedName("1") private int firstValue;
        @SerializedName("2") private int secondValue;
        @SerializedName("3") private int thirdValue;

        public final PointsResponse.PointsData toDomain() {
            return new PointsResponse.PointsData(firstValue, secondValue, thirdValue);
        }
    }
}
