package app.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

import model.NotificationItem;

public final class NotificationDaoImpl implements NotificationDao {
   public final EntityInsertionAdapter<NotificationItem> __insertionAdapterOfNotificationItem;
   public final RoomDatabase __db;
   public final SharedSQLiteStatement __preparedStmtOfUpdateById;

   @Override
   public void upsert(NotificationItem notificationItem) {
      // For an existing id, notification and inbox are overwritten in place. For a new id, the
      // whole item is inserted.
      if (countById(notificationItem.id) > 0) {
         updateById(notificationItem.id, notificationItem.notification, notificationItem.inbox);
      } else {
         insert(notificationItem);
      }
   }

   /**
    * Returns 0 when no row has this id.
    */
   public int countById(int id) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select COUNT(*) from notifications where id = ?", 1);
      query.bindLong(1, (long)id);
      int result = 0;
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false, null);

      try {
         if (cursor.moveToFirst()) {
            result = cursor.getInt(0);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return result;
   }

   @Override
   public kotlinx.coroutines.flow.Flow<NotificationItem> get() {
      // With limit 1, only one row is read. Without an order by clause, which row that is, if
      // several exist, is unspecified.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from notifications limit 1", 0);
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"notifications"}, new Callable<NotificationItem>() {
         // Releases the statement when the callable is collected. call() leaves it open.
         @Override
         public void finalize() {
            statement.release();
         }

         @Override
         public NotificationItem call() {
            Cursor _cursor = DBUtil.query(NotificationDaoImpl.this.__db, statement, false, null);

            NotificationItem result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
               int _cursorIndexOfInbox = CursorUtil.getColumnIndexOrThrow(_cursor, "inbox");
               // Stays null when the table is empty, so null is what gets emitted.
               NotificationItem _result = null;
               if (_cursor.moveToFirst()) {
                  int id;
                  int notification;
                  int inbox;
                  // All three columns are read as plain ints, with no NULL check.
                  id = _cursor.getInt(_cursorIndexOfId);
                  notification = _cursor.getInt(_cursorIndexOfNotification);
                  inbox = _cursor.getInt(_cursorIndexOfInbox);
                  _result = new NotificationItem(id, notification, inbox);
               }

               result = _result;
            } finally {
               _cursor.close();
            }

            return result;
         }
      });
   }

   public NotificationDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfNotificationItem = new EntityInsertionAdapter(__db) {
         @Override
         public String createQuery() {
            // With OR REPLACE, an existing row with the same id is replaced rather than causing a
            // failure.
            return "INSERT OR REPLACE INTO `notifications` (`id`,`notification`,`inbox`) VALUES (?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object o) {
            NotificationItem item = (NotificationItem) o;
            statement.bindLong(1, (long)item.id);
            statement.bindLong(2, (long)item.notification);
            statement.bindLong(3, (long)item.inbox);
         }
      };
      this.__preparedStmtOfUpdateById = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "update notifications set notification = ?, inbox = ? where id = ?";
         }
      };
   }

   public void insert(NotificationItem notificationItem) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfNotificationItem.insert(notificationItem);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   public void updateById(int id, int notification, int inbox) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateById.acquire();
      // notification binds to ?1, inbox to ?2 and id to ?3, matching the order in the SQL text.
      _stmt.bindLong(1, (long)notification);
      _stmt.bindLong(2, (long)inbox);
      _stmt.bindLong(3, (long)id);
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      // If P() throws, k() is skipped. The finally block still runs h() and the flag reset.
      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfUpdateById.release(_stmt);

      }

   }
}
