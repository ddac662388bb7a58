/*
 * Stores and reads rows of the region table. insert writes one Region through a prepared INSERT OR
 * REPLACE, clear deletes every row, count returns the row total, and observe passes a first-row
 * query, wrapped in a Callable, to g_2.a together with the table name. Both write methods call
 * __db.b(), __db.a() and __db.g() in that order, reach __db.k() only after the statement ran
 * without throwing, and call __db.h() on every exit path. The SQL objects are built once in the
 * constructor and shared by all calls on the instance.
 */
package app.dao;

import android.database.Cursor;

import app.model.Region;

import app.alvolor.g_2;
import app.alvolor.j_2;
import app.alvolor.r_2;
import app.alvolor.t_2;
import app.alvolor.v_2;

import f1.b_2;
import f1.c_2;

import g1.e_2;

import java.util.concurrent.Callable;

public final class RegionDaoImpl implements ConfigDao {
  public final r_2 __db;

  public final j_2<Region> __insertionAdapterOfRegion;

  public final v_2 __preparedStmtOfClear;

  public RegionDaoImpl(r_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegion = new j_2<Region>(__db) {
      @Override
      public String c() {
        // On a conflicting row this replaces it instead of failing the insert; e() fills the three
        // ? marks as indices 1 to 3 in the column order listed here.
        return "INSERT OR REPLACE INTO `region` (`id`,`name`,`idCity`) VALUES (?,?,?)";
      }

      @Override
      public void e(final e_2 stmt, final Region value) {
        // id is a primitive int and is bound with no null check; name and idCity take the W branch
        // when null, so each index always matches its placeholder.
        stmt.z0(1, value.id);
        if (value.name == null) {
          stmt.W(2);
        } else {
          stmt.E(2, value.name);
        }
        if (value.idCity == null) {
          stmt.W(3);
        } else {
          stmt.z0(3, value.idCity);
        }
      }
    };
    this.__preparedStmtOfClear = new v_2(__db) {
      @Override
      public String c() {
        return "delete from region";
      }
    };
  }

  @Override
  public void insert(final Region region) {
    __db.b();
    __db.a();
    __db.g();
    try {
      __insertionAdapterOfRegion.f(region);
      // Reached only when f(region) returned normally; after an exception, control goes straight
      // to h() in finally.
      __db.k();
    } finally {
      __db.h();
    }
  }

  @Override
  public void clear() {
    __db.b();
    final e_2 _stmt = __preparedStmtOfClear.a();
    __db.a();
    __db.g();
    try {
      _stmt.P();
      __db.k();
    } catch (Throwable _error) {
      __db.h();
      // On failure the statement goes to d() and the error is rethrown unchanged; only the
      // successful path reaches the identity check below.
      __preparedStmtOfClear.d(_stmt);
      throw _error;
    }
    __db.h();
    // release the shared statement
    if (_stmt == __preparedStmtOfClear.c) {
      __preparedStmtOfClear.a.set(false);
    }
  }

  @Override
  public int count() {
    final String _sql = "select COUNT(*) from region";
    final t_2 _statement = t_2.a(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      final int _result;
      // With no row the method returns 0 instead of reading column 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public re.b_2<Region> observe() {
    final String _sql = "select * from region limit 1";
    final t_2 _statement = t_2.a(_sql, 0);
    // The statement is created once per observe() call and reused by every call() of this
    // Callable, so finalize() releases it rather than each query.
    return g_2.a(__db, false, new String[]{"region"}, new Callable<Region>() {
      @Override
      public Region call() throws Exception {
        final Cursor _cursor = c_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfIdCity = b_2.a(_cursor, "idCity");
          final Region _result;
          // limit 1 leaves at most one row, and an empty table makes call() return null. Example:
          // a row (4, NULL, 12) becomes Region(4, null, 12), because the isNull checks keep a NULL
          // column as null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpIdCity;
            if (_cursor.isNull(_cursorIndexOfIdCity)) {
              _tmpIdCity = null;
            } else {
              _tmpIdCity = _cursor.getInt(_cursorIndexOfIdCity);
            }
            _result = new Region(_tmpId,_tmpName,_tmpIdCity);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.b();
      }
    });
  }
}
