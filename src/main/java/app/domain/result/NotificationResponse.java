/*
 * Carries a list of notifications: the response keeps only data, and each NotificationItem holds
 * an id with title, message and creation text.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class NotificationResponse {
    public final NotificationData data;
    /**
     * success and code are not stored, so a caller can only inspect data.
     */
    public NotificationResponse(boolean success, int code, String locale, String message, NotificationData data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.data = data;
    }
    public static final class NotificationData {
        public final List<NotificationItem> items;
        public NotificationData(List<NotificationItem> items) { this.items = items; }
        public static final class NotificationItem {
            public final int id; public final String title, message, created;
            /**
             * getNotificationKey and getCreatedAt return id and created unchanged.
             */
            public int getNotificationKey() { return id; }
            public String getCreatedAt() { return created; }
            public NotificationItem(int id, String title, String message, String created) {
                // The three strings go to ParamChecks in value-name pairs before any assignment.
                ParamChecks.checkAll(title,"title",message,"message",created,"created");
                this.id=id; this.title=title; this.message=message; this.created=created;
            }
        }
    }
}
