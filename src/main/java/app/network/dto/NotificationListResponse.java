package app.network.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.domain.result.NotificationResponse;

import u8.b_2;

import app.util3.ViewState;
import app.util3.c_2;

public final class NotificationListResponse {
    @b_2("success")
    private boolean success;

    @b_2("code")
    private int code;

    @b_2("locale")
    private String locale;

    @b_2("message")
    private String message;

    @b_2("data")
    private NotificationListData data;

    /**
     * Throws NullPointerException when data is absent.
     */
    public final NotificationResponse toDomain() {
        return new NotificationResponse(success, code, locale, message,
                data.toDomain());
    }

    public static final class NotificationListData {
        @b_2("data")
        private List<NotificationItem> data;

        /**
         * Maps each notification in order. A null list becomes ViewState.EMPTY, and an empty list
         * gives an empty new list.
         */
        public final NotificationResponse.NotificationData toDomain() {
            final Iterable items = data;
            final List list1;
            if (items == null) {
                list1 = null;
            } else {
                final Collection list = new ArrayList(c_2.r(items, 10));
                for (final Object item : items) {
                    list.add(((NotificationItem) item).toDomain());
                }
                list1 = (List)list;
            }
            List list = list1;
            if (list1 == null) {
                list = ViewState.EMPTY;
            }
            return new NotificationResponse.NotificationData(list);
        }

        public static final class NotificationItem {
            @b_2("id")
            private int id;

            @b_2("title")
            private String title;

            @b_2("message")
            private String message;

            @b_2("created_at")
            private String createdAt;

            /**
             * id, title, message and createdAt pass through unchanged. This item's message is
             * separate from the response's own message.
             */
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
