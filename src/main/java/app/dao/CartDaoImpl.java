/*
 * Implements the cart DAO by running fixed SQL against the r_2 handle held in __db. Reads build a
 * t_2 query, pass it its arguments, walk a Cursor and close it in finally; the two observable
 * reads hand a Callable to g_2.a with the table name "cart". Writes use the j_2 insertion adapter
 * or a reusable v_2 statement, run between __db.a()/g() and h(), and call k() only when the write
 * returns normally. upsert chains countById, qtyById, updateQty and insert into a read-then-write
 * sequence.
 */
package app.dao;

import android.database.Cursor;

import app.alvolor.g_2;
import app.alvolor.j_2;
import app.alvolor.r_2;
import app.alvolor.t_2;
import app.alvolor.v_2;

import g1.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import model.CartItem;

public final class CartDaoImpl implements CartDao {
   /**
    * Fills the INSERT OR REPLACE statement from its c() with a CartItem's fields; only insert uses
    * it.
    */
   public final j_2<CartItem> __insertionAdapterOfCartItem;
   public final r_2 __db;
   /**
    * There is one reusable v_2 per write query. Each is created in the constructor, returns its
    * SQL from c(), and is fetched through a() by its write method.
    */
   public final v_2 __preparedStmtOfDeleteByID;
   public final v_2 __preparedStmtOfUpdateQty;
   public final v_2 __preparedStmtOfClear;
   public final v_2 __preparedStmtOfDeleteOlderThan;

   /**
    * Counts the rows with this id, giving 0 when none match or the cursor has no first row. The
    * cursor is closed and query.b() called in finally, so both happen even if reading throws.
    */
   public int countById(int id) {
      t_2 query = t_2.a("select COUNT(*) from cart where id = ?", 1);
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

   /**
    * Uses the same read as countById, so a missing id also gives 0 and cannot be told apart from a
    * stored qty of 0. upsert calls it only after countById finds a row.
    */
   public int qtyById(int id) {
      t_2 query = t_2.a("select qty from cart where id = ?", 1);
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
   public re.b_2<List<CartItem>> getAll() {
      // Built once per getAll() call and captured by the Callable. Each call() reuses it and
      // closes only its own cursor, and statement.b() is left to finalize.
      final t_2 statement = t_2.a("select * from cart order by time desc", 0);
      return g_2.a(this.__db, false, new String[]{"cart"}, new Callable<List<CartItem>>() {
         @Override
         public void finalize() {
            statement.b();
         }

         @Override
         public List<CartItem> call() {
            Cursor cursor = f1.c_2.a(CartDaoImpl.this.__db, statement, false, null);

            List<CartItem> result;
            try {
               // Each index comes from f1.b_2.a with a column name and is reused for every row
               // below.
               int columnIdIndex = f1.b_2.a(cursor, "id");
               int columnTimeIndex = f1.b_2.a(cursor, "time");
               int columnNameIndex = f1.b_2.a(cursor, "name");
               int columnCoverIndex = f1.b_2.a(cursor, "cover");
               int columnPriceIndex = f1.b_2.a(cursor, "price");
               int columnQtyIndex = f1.b_2.a(cursor, "qty");
               int columnDiscountIndex = f1.b_2.a(cursor, "discount");
               int columnTotalIndex = f1.b_2.a(cursor, "total");
               int columnWeightIndex = f1.b_2.a(cursor, "weight");
               // Sized from getCount(), so an empty cart gives an empty list, not null.
               List<CartItem> _result = new ArrayList<>(cursor.getCount());

               while(cursor.moveToNext()) {
                  // id and time are read without a null check, unlike the remaining columns.
                  int id;
                  id = cursor.getInt(columnIdIndex);
                  long time = cursor.getLong(columnTimeIndex);
                  String cover;
                  String name;
                  // Each nullable column is tested with isNull first, so a SQL NULL reaches
                  // CartItem as null rather than as a number from getInt or getDouble.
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

   /**
    * Gives null only when there is no first row or the value is NULL. COUNT(*) always returns one
    * row, so an empty cart gives 0.
    */
   @Override
   public re.b_2<Integer> count() {
      final t_2 statement = t_2.a("select COUNT(*) from cart", 0);
      return g_2.a(this.__db, false, new String[]{"cart"}, new Callable<Integer>() {
         @Override
         public void finalize() {
            statement.b();
         }

         @Override
         public Integer call() {
            Cursor cursor = f1.c_2.a(CartDaoImpl.this.__db, statement, false, null);

            Integer value;
            try {
               Integer result;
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

   /**
    * Creates the adapter and the four reusable statements once per DAO, and every write method
    * relies on these fields.
    */
   public CartDaoImpl(r_2 __db) {
      this.__db = __db;
      this.__insertionAdapterOfCartItem = new j_2(__db) {
         @Override
         public String c() {
            return "INSERT OR REPLACE INTO `cart` (`id`,`time`,`name`,`cover`,`price`,`qty`,`discount`,`total`,`weight`) VALUES (?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void e(e_2 statement, Object o) {
            CartItem item = (CartItem) o;
            statement.z0(1, (long)item.id);
            statement.z0(2, item.time);
            // Positions 1 to 9 follow the column list in c(). A null field goes to W(index)
            // instead of a value call, so the nullable fields are unboxed only when they are
            // present.
            if (item.name == null) {
               statement.W(3);
            } else {
               statement.E(3, item.name);
            }

            if (item.cover == null) {
               statement.W(4);
            } else {
               statement.E(4, item.cover);
            }

            if (item.price == null) {
               statement.W(5);
            } else {
               statement.z0(5, item.price.intValue());
            }

            if (item.qty == null) {
               statement.W(6);
            } else {
               statement.z0(6, item.qty.intValue());
            }

            if (item.discount == null) {
               statement.W(7);
            } else {
               statement.a0(7, item.discount);
            }

            if (item.total == null) {
               statement.W(8);
            } else {
               statement.z0(8, item.total.intValue());
            }

            if (item.weight == null) {
               statement.W(9);
            } else {
               statement.a0(9, item.weight);
            }

         }
      };
      this.__preparedStmtOfDeleteByID = new v_2(__db) {
         @Override
         public String c() {
            return "delete from cart where id = ?";
         }
      };
      this.__preparedStmtOfUpdateQty = new v_2(__db) {
         @Override
         public String c() {
            return "update cart set qty = ? where id = ?";
         }
      };
      this.__preparedStmtOfClear = new v_2(__db) {
         @Override
         public String c() {
            return "delete from cart";
         }
      };
      this.__preparedStmtOfDeleteOlderThan = new v_2(__db) {
         @Override
         public String c() {
            return "delete from cart where time < ?";
         }
      };
   }

   /**
    * Calls __db.b(), a() and g() before the adapter runs. k() is reached only when f() returns
    * normally, while h() runs in finally either way. Because the SQL is INSERT OR REPLACE, a row
    * that clashes on a unique key is replaced, qty included.
    */
   public void insert(CartItem cartItem) {
      this.__db.b();
      this.__db.a();
      this.__db.g();

      try {
         this.__insertionAdapterOfCartItem.f(cartItem);
         this.__db.k();
      } finally {
         this.__db.h();
      }

   }

   /**
    * Makes three separate database calls. For example, with a stored qty of 4 and an incoming qty
    * of 1, countById returns 1, qtyById returns 4, then updateQty(id, 5) runs. For an existing id
    * only qty changes: the incoming name, price and other fields are not written.
    */
   @Override
   public void upsert(CartItem cartItem) {
      if (countById(cartItem.id) > 0) {
         int qty = qtyById(cartItem.id);
         updateQty(cartItem.id, cartItem.qty + qty);
      } else {
         insert(cartItem);
      }
   }

   @Override
   public void updateQty(int id, int qty) {
      this.__db.b();
      // Values follow the placeholder order of "set qty = ? where id = ?", qty first and id
      // second; swapping them would update the wrong row.
      e_2 _stmt = this.__preparedStmtOfUpdateQty.a();
      _stmt.z0(1, (long)qty);
      _stmt.z0(2, (long)id);
      this.__db.a();
      this.__db.g();

      try {
         _stmt.P();
         this.__db.k();
      } finally {
         this.__db.h();
         // This runs in finally. When the statement handed out by a() is the same object as field
         // c, a.set(false) is called, on success and on failure alike.
         if (_stmt == this.__preparedStmtOfUpdateQty.c) {
            this.__preparedStmtOfUpdateQty.a.set(false);
         }

      }

   }

   /**
    * Uses the same bracket as updateQty; an id with no row deletes nothing and raises no error.
    */
   @Override
   public void deleteById(int id) {
      this.__db.b();
      e_2 _stmt = this.__preparedStmtOfDeleteByID.a();
      _stmt.z0(1, (long)id);
      this.__db.a();
      this.__db.g();

      try {
         _stmt.P();
         this.__db.k();
      } finally {
         this.__db.h();
         if (_stmt == this.__preparedStmtOfDeleteByID.c) {
            this.__preparedStmtOfDeleteByID.a.set(false);
         }

      }

   }

   @Override
   public void clear() {
      this.__db.b();
      e_2 _stmt = this.__preparedStmtOfClear.a();
      this.__db.a();
      this.__db.g();

      try {
         _stmt.P();
         this.__db.k();
      } catch (Throwable e) {
         this.__db.h();
         this.__preparedStmtOfClear.d(_stmt);
         throw e;
      }
      this.__db.h();
      if (_stmt == this.__preparedStmtOfClear.c) {
         this.__preparedStmtOfClear.a.set(false);
      }

   }

   @Override
   public void deleteOlderThan(long time) {
      // Uses the same bracket as deleteById, with the cutoff passed unchanged as a long for the
      // one placeholder.
      this.__db.b();
      e_2 _stmt = this.__preparedStmtOfDeleteOlderThan.a();
      _stmt.z0(1, time);
      this.__db.a();
      this.__db.g();

      try {
         _stmt.P();
         this.__db.k();
      } finally {
         this.__db.h();
         if (_stmt == this.__preparedStmtOfDeleteOlderThan.c) {
            this.__preparedStmtOfDeleteOlderThan.a.set(false);
         }

      }

   }
}
