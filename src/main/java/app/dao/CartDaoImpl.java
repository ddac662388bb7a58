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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import model.CartItem;

/**
 * Each write statement is built once in the constructor and reused by every call.
 */
public final class CartDaoImpl implements CartDao {
   public final EntityInsertionAdapter<CartItem> __insertionAdapterOfCartItem;
   public final RoomDatabase __db;
   public final SharedSQLiteStatement __preparedStmtOfDeleteByID;
   public final SharedSQLiteStatement __preparedStmtOfUpdateQty;
   public final SharedSQLiteStatement __preparedStmtOfClear;
   public final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

   /**
    * Returns 0 when no row has this id. The finally block closes the cursor and releases the query
    * even if reading throws.
    */
   public int countById(int id) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select COUNT(*) from cart where id = ?", 1);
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

   /**
    * Returns 0 when no row has this id, which looks the same as a stored qty of 0.
    */
   public int qtyById(int id) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select qty from cart where id = ?", 1);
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
   public kotlinx.coroutines.flow.Flow<List<CartItem>> getAll() {
      // Rows come back newest first by time. call() does not release the statement; finalize()
      // releases it when the callable is collected.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from cart order by time desc", 0);
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"cart"}, new Callable<List<CartItem>>() {
         @Override
         public void finalize() {
            statement.release();
         }

         @Override
         public List<CartItem> call() {
            Cursor cursor = DBUtil.query(CartDaoImpl.this.__db, statement, false, null);

            List<CartItem> result;
            try {
               // Columns are looked up by name, so the result does not depend on the table's
               // column order.
               int columnIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int columnTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
               int columnNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int columnCoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
               int columnPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
               int columnQtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qty");
               int columnDiscountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discount");
               int columnTotalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total");
               int columnWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
               // The list is sized to the row count up front.
               List<CartItem> _result = new ArrayList<>(cursor.getCount());

               while(cursor.moveToNext()) {
                  // id and time are read without a NULL check. The other columns keep NULL as null
                  // rather than 0.
                  int id;
                  id = cursor.getInt(columnIdIndex);
                  long time = cursor.getLong(columnTimeIndex);
                  String cover;
                  String name;
                  if (cursor.isNull(columnNameIndex)) {
                     name = null;
                  } else {
                     name = cursor.getString(columnNameIndex);
                  }

                  if (cursor.isNull(columnCoverIndex)) {
                     cover = null;
                  } else {
                     cover = cursor.getString(columnCoverIndex);
                  }

                  Integer price;
                  if (cursor.isNull(columnPriceIndex)) {
                     price = null;
                  } else {
                     price = cursor.getInt(columnPriceIndex);
                  }

                  Integer qty;
                  if (cursor.isNull(columnQtyIndex)) {
                     qty = null;
                  } else {
                     qty = cursor.getInt(columnQtyIndex);
                  }

                  Double discount;
                  if (cursor.isNull(columnDiscountIndex)) {
                     discount = null;
                  } else {
                     discount = cursor.getDouble(columnDiscountIndex);
                  }

                  Integer total;
                  if (cursor.isNull(columnTotalIndex)) {
                     total = null;
                  } else {
                     total = cursor.getInt(columnTotalIndex);
                  }

                  Double weight;
                  if (cursor.isNull(columnWeightIndex)) {
                     weight = null;
                  } else {
                     weight = cursor.getDouble(columnWeightIndex);
                  }

                  _result.add(new CartItem(id, time, name, cover, price, qty, discount, total, weight));
               }

               result = _result;
            } finally {
               cursor.close();
            }

            return result;
         }
      });
   }

   @Override
   public kotlinx.coroutines.flow.Flow<Integer> count() {
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select COUNT(*) from cart", 0);
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"cart"}, new Callable<Integer>() {
         @Override
         public void finalize() {
            statement.release();
         }

         @Override
         public Integer call() {
            Cursor cursor = DBUtil.query(CartDaoImpl.this.__db, statement, false, null);

            Integer value;
            try {
               Integer result;
               // COUNT(*) always yields one row, so null appears only if the cursor returns none.
               if (cursor.moveToFirst() && !cursor.isNull(0)) {
                  result = cursor.getInt(0);
               } else {
                  result = null;
               }

               value = result;
            } finally {
               cursor.close();
            }

            return value;
         }
      });
   }

   public CartDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfCartItem = new EntityInsertionAdapter(__db) {
         @Override
         public String createQuery() {
            // With OR REPLACE, a row with the same id is replaced whole, not merged.
            return "INSERT OR REPLACE INTO `cart` (`id`,`time`,`name`,`cover`,`price`,`qty`,`discount`,`total`,`weight`) VALUES (?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object o) {
            CartItem item = (CartItem) o;
            // Bind positions are 1-based and follow the column list in the SQL.
            statement.bindLong(1, (long)item.id);
            statement.bindLong(2, item.time);
            if (item.name == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, item.name);
            }

            if (item.cover == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, item.cover);
            }

            // Nullable fields are tested before unboxing, because intValue() on null throws
            // NullPointerException.
            if (item.price == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, item.price.intValue());
            }

            if (item.qty == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, item.qty.intValue());
            }

            if (item.discount == null) {
               statement.bindNull(7);
            } else {
               statement.bindDouble(7, item.discount);
            }

            if (item.total == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, item.total.intValue());
            }

            if (item.weight == null) {
               statement.bindNull(9);
            } else {
               statement.bindDouble(9, item.weight);
            }

         }
      };
      this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "delete from cart where id = ?";
         }
      };
      this.__preparedStmtOfUpdateQty = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "update cart set qty = ? where id = ?";
         }
      };
      this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "delete from cart";
         }
      };
      this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "delete from cart where time < ?";
         }
      };
   }

   public void insert(CartItem cartItem) {
      this.__db.assertNotSuspendingTransaction();
      // If f() throws, k() is skipped, but the finally block still runs h().
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfCartItem.insert(cartItem);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void upsert(CartItem cartItem) {
      // For an existing id, only qty changes, to stored plus incoming (stored 2 and incoming 3
      // gives 5), and the item's other fields are dropped. For a new id, the whole item is
      // inserted.
      if (countById(cartItem.id) > 0) {
         int qty = qtyById(cartItem.id);
         // cartItem.qty is unboxed here, so it must not be null when the id already exists.
         updateQty(cartItem.id, cartItem.qty + qty);
      } else {
         insert(cartItem);
      }
   }

   @Override
   public void updateQty(int id, int qty) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateQty.acquire();
      // qty binds to ?1 and id to ?2, matching the SQL text. Swapping them would write to the
      // wrong row.
      _stmt.bindLong(1, (long)qty);
      _stmt.bindLong(2, (long)id);
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfUpdateQty.release(_stmt);

      }

   }

   @Override
   public void deleteById(int id) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByID.acquire();
      _stmt.bindLong(1, (long)id);
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteByID.release(_stmt);

      }

   }

   @Override
   public void clear() {
      // Cleanup differs from the other writes. On failure, h() and d(_stmt) run before the
      // rethrow. On success, the lines after the catch run.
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

   @Override
   public void deleteOlderThan(long time) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteOlderThan.acquire();
      // Only strictly older rows are deleted. With time 1000, a row at 999 is deleted and a row at
      // 1000 is kept.
      _stmt.bindLong(1, time);
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteOlderThan.release(_stmt);

      }

   }
}
