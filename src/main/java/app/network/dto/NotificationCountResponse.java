package app.network.dto;

import com.google.gson.annotations.SerializedName;
import app.domain.result.EmptyResponse;

/**
 * Reply of notifications/count: unread notifications and unread admin messages under "data".
 */
public final class NotificationCountResponse {
    @SerializedName("success") private boolean success;
    @SerializedName("code") private int code;
    @SerializedName("locale") private String locale;
    @SerializedName("message") private String message;
    @SerializedName("data") private CountData data;

    public final CountData getData() {
        return this.data;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final EmptyResponse toDomain() {
        return new EmptyResponse(success, code, locale, message, this.data.toDomain());
    }

    public static final class CountData {
        @SerializedName("notification") private int notification;
        @SerializedName("message") private int message;

        public final int getNotification() {
            return this.notification;
        }

        public final int getMessage() {
            return this.message;
        }

        public final EmptyResponse.EmptyData toDomain() {
            return new EmptyResponse.EmptyData(notification, message);
        }
    }
}
