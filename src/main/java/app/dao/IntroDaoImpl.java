/*
 * Implements the intro DAO over the r_2 handle in __db, with the same patterns as the cart DAO:
 * Cursor reads closed in finally, and writes run between __db.a()/g() and h(). Nothing here is
 * observable, and each read runs its query directly when it is called.
 */
package app.dao;

import android.database.Cursor;

import app.alvolor.j_2;
import app.alvolor.r_2;
import app.alvolor.t_2;
import app.alvolor.v_2;

import g1.e_2;

import model.IntroItem;

public final class IntroDaoImpl implements IntroDao {
   public final j_2<IntroItem> __insertionAdapterOfIntroItem;
   public final r_2 __db;
   public final v_2 __preparedStmtOfUpdateIsIntro;
   public final v_2 __preparedStmtOfClear;

   /**
    * Returns the row count, or 0 if the cursor gives no first row.
    */
   @Override
   public int count() {
      int result = 0;
      t_2 query = t_2.a("select COUNT(*) from intro", 0);
      this.__db.b();
      Cursor _cursor = f1.c_2.a(this.__db, query, false, null);

      try {
         if (_cursor.moveToFirst()) {
            result = _cursor.getInt(0);
         }
      } finally {
         _cursor.close();
         query.b();
      }

      return result;
   }

   /**
    * Reads isIntro from the first row the cursor returns; any non-zero stored value maps to true.
    * An empty table gives false, and with several rows only the first is read.
    */
   @Override
   public boolean get() {
      boolean result = false;
      t_2 query = t_2.a("select isIntro from intro", 0);
      this.__db.b();
      Cursor _cursor = f1.c_2.a(this.__db, query, false, null);

      try {
         if (_cursor.moveToFirst()) {
            result = _cursor.getInt(0) != 0;
         }
      } finally {
         _cursor.close();
         query.b();
      }

      return result;
   }

   public IntroDaoImpl(r_2 __db) {
      this.__db = __db;
      this.__insertionAdapterOfIntroItem = new j_2(__db) {
         @Override
         public String c() {
            // nullif(?, 0) turns an id of 0 into NULL. With INSERT OR IGNORE, a row that clashes
            // on a unique key is skipped, so the stored isIntro is kept.
            return "INSERT OR IGNORE INTO `intro` (`id`,`isIntro`) VALUES (nullif(?, 0),?)";
         }

         @Override
         public void e(e_2 statement, Object o) {
            IntroItem item = (IntroItem) o;
            statement.z0(1, item.id);
            // Booleans are written as 1 or 0, the same mapping that get() reads back and
            // updateIsIntro writes.
            statement.z0(2, (long)(item.isIntro ? 1 : 0));
         }
      };
      this.__preparedStmtOfUpdateIsIntro = new v_2(__db) {
         @Override
         public String c() {
            return "update intro set isIntro = ?";
         }
      };
      this.__preparedStmtOfClear = new v_2(__db) {
         @Override
         public String c() {
            return "delete from intro";
         }
      };
   }

   @Override
   public void insert(IntroItem introItem) {
      this.__db.b();
      this.__db.a();
      this.__db.g();

      try {
         this.__insertionAdapterOfIntroItem.f(introItem);
         this.__db.k();
      } finally {
         this.__db.h();
      }

   }

   @Override
   public void updateIsIntro(boolean isIntro) {
      this.__db.b();
      e_2 _stmt = this.__preparedStmtOfUpdateIsIntro.a();
      // The statement has no where clause, so every row in intro receives this value.
      _stmt.z0(1, (long)(isIntro ? 1 : 0));
      this.__db.a();
      this.__db.g();

      try {
         _stmt.P();
         this.__db.k();
      } finally {
         this.__db.h();
         if (_stmt == this.__preparedStmtOfUpdateIsIntro.c) {
            this.__preparedStmtOfUpdateIsIntro.a.set(false);
         }

      }

   }

   @Override
   public void clear() {
      this.__db.b();
      e_2 _stmt = this.__preparedStmtOfClear.a();
      this.__db.a();
      this.__db.g();

      // This has the same catch-and-rethrow structure as the cart clear: d(_stmt) runs only on
      // failure.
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
}
