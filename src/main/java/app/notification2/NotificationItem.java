package app.notification2;

import app.ui.ListItem;

/**
 * Immutable list row. Every field is final and set only in the constructor, and the counts are
 * stored without range checks.
 */
public final class NotificationItem implements ListItem {
   public final String notificationId;
   public final String created;
   public final int status;
   public final String type;
   public final int likeCount;
   public final int commentCount;
   public final int shareCount;
   public final String message;
   public NotificationItem(String notificationId, String created, int status, String type, int likeCount, int commentCount, int shareCount, String message) {
     this.notificationId = notificationId;
     this.created = created;
     this.status = status;
     this.type = type;
     this.likeCount = likeCount;
     this.commentCount = commentCount;
     this.shareCount = shareCount;
     this.message = message;
   }

   // The notification's detail under the names getNotificationMessage reads: the list fills
   // status with the detail id, commentCount with its points and shareCount with its saldo.
   public int getId() {
     return status;
   }

   public int getPoint() {
     return commentCount;
   }

   public int getSaldo() {
     return shareCount;
   }
}
