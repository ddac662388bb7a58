/*
 * Implements the notification DAO over the r_2 handle in __db. get() returns what g_2.a builds
 * over the notifications table, with a Callable that maps at most one row, while countById reads
 * directly. insert uses the j_2 adapter and updateById a reusable v_2, each between __db.a()/g()
 * and h(). upsert chooses between these two from the result of countById.
 */
package app.dao;

import android.database.Cursor;

import app.alvolor.g_2;
import app.alvolor.j_2;
import app.alvolor.r_2;
import app.alvolor.t_2;
import app.alvolor.v_2;

import g1.e_2;

import java.util.concurrent.Callable;

import model.NotificationItem;

public final class NotificationDaoImpl implements NotificationDao {
   public final j_2<NotificationItem> __insertionAdapterOfNotificationItem;
   public final r_2 __db;
   public final v_2 __preparedStmtOfUpdateById;

   /**
    * For example, if id 7 is already stored, countById returns 1 and updateById(7, notification,
    * inbox) overwrites both values; otherwise insert writes a new row.
    */
   @Override
   public void upsert(NotificationItem notificationItem) {
      if (countById(notificationItem.id) > 0) {
         updateById(notificationItem.id, notificationItem.notification, notificationItem.inbox);
      } else {
         insert(notificationItem);
      }
   }

   /**
    * Returns 0 when no row matches or the cursor has no first row, and that 0 sends upsert to
    * insert.
    */
   public int countById(int id) {
      t_2 query = t_2.a("select COUNT(*) from notifications where id = ?", 1);
      query.z0(1, (long)id);
      int result = 0;
      this.__db.b();
      Cursor cursor = f1.c_2.a(this.__db, query, false, null);

      try {
         if (cursor.moveToFirst()) {
            result = cursor.getInt(0);
         }
      } finally {
         cursor.close();
         query.b();
      }

      return result;
   }

   @Override
   public re.b_2<NotificationItem> get() {
      // The query is built once per get() call and shared by every call(); its b() is left to
      // finalize.
      final t_2 statement = t_2.a("select * from notifications limit 1", 0);
      return g_2.a(this.__db, false, new String[]{"notifications"}, new Callable<NotificationItem>() {
         @Override
         public void finalize() {
            statement.b();
         }

         @Override
         public NotificationItem call() {
            Cursor _cursor = f1.c_2.a(NotificationDaoImpl.this.__db, statement, false, null);

            NotificationItem result;
            try {
               int _cursorIndexOfId = f1.b_2.a(_cursor, "id");
               int _cursorIndexOfNotification = f1.b_2.a(_cursor, "notification");
               int _cursorIndexOfInbox = f1.b_2.a(_cursor, "inbox");
               // Stays null when the table is empty, so call() returns null rather than an item.
               NotificationItem _result = null;
               if (_cursor.moveToFirst()) {
                  int id;
                  int notification;
                  int inbox;
                  // The three int columns are read without null checks.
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

   public NotificationDaoImpl(r_2 __db) {
      this.__db = __db;
      this.__insertionAdapterOfNotificationItem = new j_2(__db) {
         @Override
         public String c() {
            return "INSERT OR REPLACE INTO `notifications` (`id`,`notification`,`inbox`) VALUES (?,?,?)";
         }

         @Override
         public void e(e_2 statement, Object o) {
            NotificationItem item = (NotificationItem) o;
            // Positions 1 to 3 follow the column order id, notification, inbox in c().
            statement.z0(1, (long)item.id);
            statement.z0(2, (long)item.notification);
            statement.z0(3, (long)item.inbox);
         }
      };
      this.__preparedStmtOfUpdateById = new v_2(__db) {
         @Override
         public String c() {
            return "update notifications set notification = ?, inbox = ? where id = ?";
         }
      };
   }

   public void insert(NotificationItem notificationItem) {
      this.__db.b();
      this.__db.a();
      this.__db.g();

      try {
         this.__insertionAdapterOfNotificationItem.f(notificationItem);
         this.__db.k();
      } finally {
         this.__db.h();
      }

   }

   public void updateById(int id, int notification, int inbox) {
      this.__db.b();
      e_2 _stmt = this.__preparedStmtOfUpdateById.a();
      // Values go in as notification, inbox, then id, which matches the UPDATE's placeholders and
      // differs from the parameter order.
      _stmt.z0(1, (long)notification);
      _stmt.z0(2, (long)inbox);
      _stmt.z0(3, (long)id);
      this.__db.a();
      this.__db.g();

      try {
         _stmt.P();
         this.__db.k();
      } finally {
         this.__db.h();
         // This is the same check after the write as in the other v_2 writes: a.set(false) is
         // called only when _stmt is the instance in c.
         if (_stmt == this.__preparedStmtOfUpdateById.c) {
            this.__preparedStmtOfUpdateById.a.set(false);
         }

      }

   }
}
