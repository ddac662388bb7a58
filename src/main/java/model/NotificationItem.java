/*
 * A Room entity holding one id and two counts, with getters that expose the counts under different
 * names.
 */
package model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of table notifications: unread notification and inbox counts for the badges.
 */
@Entity(tableName = "notifications")
public final class NotificationItem {
    @PrimaryKey
    public int id;
    public int notification;
    public int inbox;
    /**
     * getUnreadCount returns notification, and getPendingCount below returns inbox.
     */
    public int getUnreadCount() { return notification; }
    public int getPendingCount() { return inbox; }

    public NotificationItem(int id, int notification, int inbox) {
        this.id = id;
        this.notification = notification;
        this.inbox = inbox;
    }
}
