package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

import model.IntroItem;

public final class IntroDaoImpl implements IntroDao {
   public final EntityInsertionAdapter<IntroItem> __insertionAdapterOfIntroItem;
   public final RoomDatabase __db;
   public final SharedSQLiteStatement __preparedStmtOfUpdateIsIntro;
   public final SharedSQLiteStatement __preparedStmtOfClear;

   @Override
   public int count() {
      int result = 0;
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select COUNT(*) from intro", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, query, false, null);

      try {
         // The count stays 0 when the cursor has no row.
         if (_cursor.moveToFirst()) {
            result = _cursor.getInt(0);
         }
      } finally {
         _cursor.close();
         query.release();
      }

      return result;
   }

   @Override
   public boolean get() {
      // Only the first row is read. The result is false when the table is empty; otherwise any
      // non-zero isIntro is true.
      boolean result = false;
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select isIntro from intro", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, query, false, null);

      try {
         if (_cursor.moveToFirst()) {
            result = _cursor.getInt(0) != 0;
         }
      } finally {
         _cursor.close();
         query.release();
      }

      return result;
   }

   public IntroDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfIntroItem = new EntityInsertionAdapter(__db) {
         @Override
         public String createQuery() {
            // nullif turns an id of 0 into NULL. OR IGNORE skips a conflicting row silently and
            // keeps the existing one.
            return "INSERT OR IGNORE INTO `intro` (`id`,`isIntro`) VALUES (nullif(?, 0),?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object o) {
            IntroItem item = (IntroItem) o;
            statement.bindLong(1, item.id);
            // The flag is stored as 1 or 0.
            statement.bindLong(2, (long)(item.isIntro ? 1 : 0));
         }
      };
      this.__preparedStmtOfUpdateIsIntro = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // There is no where clause, so every row in intro gets the new value.
            return "update intro set isIntro = ?";
         }
      };
      this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "delete from intro";
         }
      };
   }

   @Override
   public void insert(IntroItem introItem) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfIntroItem.insert(introItem);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void updateIsIntro(boolean isIntro) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateIsIntro.acquire();
      _stmt.bindLong(1, (long)(isIntro ? 1 : 0));
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfUpdateIsIntro.release(_stmt);

      }

   }

   @Override
   public void clear() {
      // On failure, h() and d(_stmt) run before the rethrow. On success, the code below the catch
      // runs.
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } catch (Throwable e) {
         this.__db.endTransaction();
         this.__preparedStmtOfClear.release(_stmt);
         throw e;
      }
      this.__db.endTransaction();
      this.__preparedStmtOfClear.release(_stmt);

   }
}
