package app.network.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.domain.result.NotificationResponse;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

public final class NotificationListResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    /**
     * This is the reply-level message; each NotificationItem has its own message key, which is
     * mapped separately.
     */
    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private NotificationListData data;

    /**
     * There is no null check on data, so a reply without it throws NullPointerException.
     */
    public final NotificationResponse toDomain() {
        return new NotificationResponse(success, code, locale, message,
                data.toDomain());
    }

    public static final class NotificationListData {
        @SerializedName("data")
        private List<NotificationItem> data;

        /**
         * Maps each notification in order. A null list becomes CollectionsKt.emptyList(), and an empty list
         * gives an empty new list.
         */
        public final NotificationResponse.NotificationData toDomain() {
            final Iterable items = data;
            final List list1;
            if (items == null) {
                list1 = null;
            } else {
                // Capacity follows the list size: for example, 4 notifications presize to 4. An
                // iterable that is not a Collection would presize to 10.
                final Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (final Object item : items) {
                    list.add(((NotificationItem) item).toDomain());
                }
                list1 = (List)list;
            }
            List list = list1;
            if (list1 == null) {
                // The replacement list is read-only, whereas the list built for a present array
                // can be modified.
                list = CollectionsKt.emptyList();
            }
            return new NotificationResponse.NotificationData(list);
        }

        public static final class NotificationItem {
            @SerializedName("id")
            private int id;

            @SerializedName("title")
            private String title;

            @SerializedName("message")
            private String message;

            /**
             * Read from created_at and passed on as the raw string without any date parsing; it is
             * null when the key is absent.
             */
            @SerializedName("created_at")
            private String createdAt;

            public final NotificationResponse.NotificationData.NotificationItem toDomain() {
                return new NotificationResponse.NotificationData.NotificationItem(
                        id,
                        title,
                        message,
                        createdAt
                );
            }
        }
    }
}
