/*
 * Persists and reads the role table using statements created once per instance. insert writes a
 * Role by INSERT OR REPLACE, deleteAll removes every row, count returns the number of rows, and
 * observeFirstRole passes a first-row query Callable to g_2.a along with the table name role.
 * insert and deleteAll follow one order: __db.b(), __db.a(), __db.g(), then the statement, then
 * __db.k() only after success, and __db.h() on every exit.
 */
package app.dao;

import android.database.Cursor;

import app.model.Role;

import app.alvolor.g_2;
import app.alvolor.j_2;
import app.alvolor.r_2;
import app.alvolor.t_2;
import app.alvolor.v_2;

import f1.b_2;
import f1.c_2;

import g1.e_2;

import java.util.concurrent.Callable;

public final class RoleDaoImpl implements RoleDao {
  public final r_2 __db;

  public final j_2<Role> __insertionAdapterOfRole;

  public final v_2 __preparedStmtOfDeleteAll;

  public RoleDaoImpl(r_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfRole = new j_2<Role>(__db) {
      @Override
      public String c() {
        // e() fills the three ? marks at indices 1, 2 and 3 in the listed column order; on a
        // conflict the existing row is replaced.
        return "INSERT OR REPLACE INTO `role` (`id`,`name`,`description`) VALUES (?,?,?)";
      }

      @Override
      public void e(final e_2 stmt, final Role value) {
        stmt.z0(1, value.id);
        if (value.name == null) {
          stmt.W(2);
        } else {
          stmt.E(2, value.name);
        }
        // name and description are both Strings, so non-null values go through E and nulls through
        // W; only id is bound unconditionally.
        if (value.description == null) {
          stmt.W(3);
        } else {
          stmt.E(3, value.description);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new v_2(__db) {
      @Override
      public String c() {
        return "delete from role";
      }
    };
  }

  @Override
  public void insert(final Role role) {
    __db.b();
    __db.a();
    __db.g();
    try {
      __insertionAdapterOfRole.f(role);
      __db.k();
    } finally {
      __db.h();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    final e_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.a();
    __db.g();
    try {
      _stmt.P();
      // Reached only when P() completed; after a throw, the catch calls h() and d() and rethrows,
      // so k() is skipped.
      __db.k();
    } catch (Throwable _error) {
      __db.h();
      __preparedStmtOfDeleteAll.d(_stmt);
      throw _error;
    }
    __db.h();
    // release the shared statement
    if (_stmt == __preparedStmtOfDeleteAll.c) {
      __preparedStmtOfDeleteAll.a.set(false);
    }
  }

  @Override
  public int count() {
    final String _sql = "select COUNT(*) from role";
    final t_2 _statement = t_2.a(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 holds the COUNT(*) value; with no row the method returns 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs in finally, so the cursor is closed and then the statement released whether the
      // method returns or throws.
      _statement.b();
    }
  }

  @Override
  public re.b_2<Role> observeFirstRole() {
    final String _sql = "select * from role limit 1";
    // Created outside call() so that every query reuses it; finalize() on the Callable is what
    // releases it.
    final t_2 _statement = t_2.a(_sql, 0);
    return g_2.a(__db, false, new String[]{"role"}, new Callable<Role>() {
      @Override
      public Role call() throws Exception {
        final Cursor _cursor = c_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfDescription = b_2.a(_cursor, "description");
          final Role _result;
          // Only the first row is mapped, and an empty role table gives null. Example: a row (2,
          // "x", NULL) maps to Role(2, "x", null).
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result = new Role(_tmpId,_tmpName,_tmpDescription);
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
