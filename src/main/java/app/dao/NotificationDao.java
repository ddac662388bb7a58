/*
 * A Room contract for the notifications table: an observable read of one row, a count by id, a
 * REPLACE insert, and an update of both int fields by id, joined by upsert.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import model.NotificationItem;

@Dao
public interface NotificationDao {

    /**
     * An existing id has its notification and inbox overwritten, not added to as in the cart
     * upsert.
     */
    default void upsert(NotificationItem notificationItem) {
        if (countById(notificationItem.id) > 0) {
            updateById(notificationItem.id, notificationItem.notification, notificationItem.inbox);
        } else {
            insert(notificationItem);
        }
    }

    @Query("select * from notifications limit 1")
    kotlinx.coroutines.flow.Flow<NotificationItem> get();

    @Query("select COUNT(*) from notifications where id = :id")
    int countById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(NotificationItem notificationItem);

    @Query("update notifications set notification = :notification, inbox = :inbox where id = :id")
    void updateById(int id, int notification, int inbox);
}
