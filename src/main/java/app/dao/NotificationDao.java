package app.dao;

import model.NotificationItem;

public interface NotificationDao {

    void upsert(NotificationItem notificationItem);

    /**
     * Yields at most one item, or null when the table is empty.
     */
    kotlinx.coroutines.flow.Flow<NotificationItem> get();
}
