package app.network.dto;

import com.google.gson.annotations.SerializedName;
import app.domain.result.EmptyResponse;

public final class NotificationResponse {
    @SerializedName("success") private boolean success;
    @SerializedName("code") private int code;
    @SerializedName("locale") private String locale;
    @SerializedName("message") private String message;
    @SerializedName("data") private NotificationData data;

    /**
     * Returns the nested object as parsed; it is null when the JSON had no "data" key.
     */
    public final NotificationData getData() {
        return this.data;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final EmptyResponse toDomain() {
        // Unlike getData, this dereferences data and so needs it present.
        return new EmptyResponse(success, code, locale, message, this.data.toDomain());
    }

    public static final class NotificationData {
        @SerializedName("notification") private int notification;
        /**
         * The JSON key "message" here is an int counter, separate from the envelope's string
         * message.
         */
        @SerializedName("message") private int message;

        public final int getMessage() {
            return this.message;
        }

        public final int getNotification() {
            return this.notification;
        }

        public final EmptyResponse.EmptyData toDomain() {
            return new EmptyResponse.EmptyData(notification, message);
        }
    }
}
