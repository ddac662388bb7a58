package model;

/**
 * Row of table notifications: unread notification and inbox counts for the badges.
 */
public final class NotificationItem {
    public int id;
    public int notification;
    public int inbox;
    public int getUnreadCount() { return notification; }
    public int getPendingCount() { return inbox; }

    public NotificationItem(int id, int notification, int inbox) {
        this.id = id;
        this.notification = notification;
        this.inbox = inbox;
    }
}
