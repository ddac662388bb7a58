/*
 * Implements the user-table operations. insert writes one UserProfile through an eleven-column
 * INSERT OR REPLACE; nine update methods and deleteAll each run one prepared statement built in
 * the constructor; three readers query the first row. Each update and delete calls __db.b(), takes
 * its statement from a(), binds arguments, then calls __db.a() and __db.g(), runs P(), reaches
 * __db.k() only if P() returned, and calls __db.h() before leaving. getFirstUser and getKey read
 * directly, while observeFirstUser hands g_2.a a Callable that repeats the same first-row read.
 */
package app.dao;

import android.database.Cursor;

import app.model.UserProfile;

import app.alvolor.g_2;
import app.alvolor.j_2;
import app.alvolor.r_2;
import app.alvolor.t_2;
import app.alvolor.v_2;

import f1.b_2;
import f1.c_2;

import g1.e_2;

import java.util.concurrent.Callable;

public final class UserDaoImpl implements UserDao {
  public final r_2 __db;

  /**
   * Shared adapter whose c() supplies the INSERT SQL and whose e() binds one UserProfile; insert()
   * passes the profile to its f().
   */
  public final j_2<UserProfile> __insertionAdapterOfUserProfile;

  /**
   * One v_2 per update or delete query, each giving only its SQL text through c(); the bind
   * indices in the matching method must follow the ? order in that text.
   */
  public final v_2 __preparedStmtOfUpdatePhoto;

  public final v_2 __preparedStmtOfUpdateName;

  public final v_2 __preparedStmtOfUpdateEmailAndKey;

  public final v_2 __preparedStmtOfUpdatePhoneAndKey;

  public final v_2 __preparedStmtOfDeleteAll;

  public final v_2 __preparedStmtOfUpdateRegion;

  public final v_2 __preparedStmtOfUpdateRole;

  public final v_2 __preparedStmtOfUpdateDobAndGender;

  public final v_2 __preparedStmtOfUpdateDob;

  public final v_2 __preparedStmtOfUpdateGender;

  public UserDaoImpl(r_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfile = new j_2<UserProfile>(__db) {
      @Override
      public String c() {
        // Eleven placeholders, numbered 1 to 11 in the listed column order, which e() must bind in
        // the same order; a conflicting row is replaced rather than the insert failing.
        return "INSERT OR REPLACE INTO `user` (`id`,`name`,`email`,`phone`,`key`,`photo`,`idRole`,`idRegion`,`lat`,`dob`,`gender`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(final e_2 stmt, final UserProfile value) {
        // id is a primitive int and is always bound; every other field is a String or Integer and
        // takes W when null.
        stmt.z0(1, value.id);
        if (value.name == null) {
          stmt.W(2);
        } else {
          stmt.E(2, value.name);
        }
        if (value.email == null) {
          stmt.W(3);
        } else {
          stmt.E(3, value.email);
        }
        if (value.phone == null) {
          stmt.W(4);
        } else {
          stmt.E(4, value.phone);
        }
        if (value.key == null) {
          stmt.W(5);
        } else {
          stmt.E(5, value.key);
        }
        if (value.photo == null) {
          stmt.W(6);
        } else {
          stmt.E(6, value.photo);
        }
        if (value.idRole == null) {
          stmt.W(7);
        } else {
          // idRole, idRegion and gender are Integers bound through z0, while lat is bound as text
          // through E like the other Strings. Example: a profile with idRole 3 and gender null
          // binds 3 at index 7 and takes W at index 11.
          stmt.z0(7, value.idRole);
        }
        if (value.idRegion == null) {
          stmt.W(8);
        } else {
          stmt.z0(8, value.idRegion);
        }
        if (value.lat == null) {
          stmt.W(9);
        } else {
          stmt.E(9, value.lat);
        }
        if (value.dob == null) {
          stmt.W(10);
        } else {
          stmt.E(10, value.dob);
        }
        if (value.gender == null) {
          stmt.W(11);
        } else {
          stmt.z0(11, value.gender);
        }
      }
    };
    this.__preparedStmtOfUpdatePhoto = new v_2(__db) {
      @Override
      public String c() {
        return "update user set photo = ?";
      }
    };
    this.__preparedStmtOfUpdateName = new v_2(__db) {
      @Override
      public String c() {
        return "update user set name = ?";
      }
    };
    this.__preparedStmtOfUpdateEmailAndKey = new v_2(__db) {
      @Override
      public String c() {
        // email is placeholder 1 and key is placeholder 2; updateEmailAndKey binds them in that
        // order.
        return "update user set email = ?, `key` = ?";
      }
    };
    this.__preparedStmtOfUpdatePhoneAndKey = new v_2(__db) {
      @Override
      public String c() {
        return "update user set phone = ?, `key` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new v_2(__db) {
      @Override
      public String c() {
        return "delete from user";
      }
    };
    this.__preparedStmtOfUpdateRegion = new v_2(__db) {
      @Override
      public String c() {
        return "update user set idRegion = ?";
      }
    };
    this.__preparedStmtOfUpdateRole = new v_2(__db) {
      @Override
      public String c() {
        return "update user set idRole = ?";
      }
    };
    this.__preparedStmtOfUpdateDobAndGender = new v_2(__db) {
      @Override
      public String c() {
        // dob is placeholder 1 (text) and gender is placeholder 2 (integer), matching the bind
        // order in updateDobAndGender.
        return "update user set dob = ?, gender = ?";
      }
    };
    this.__preparedStmtOfUpdateDob = new v_2(__db) {
      @Override
      public String c() {
        return "update user set dob = ?";
      }
    };
    this.__preparedStmtOfUpdateGender = new v_2(__db) {
      @Override
      public String c() {
        return "update user set gender = ?";
      }
    };
  }

  @Override
  public void insert(final UserProfile user) {
    __db.b();
    __db.a();
    __db.g();
    try {
      __insertionAdapterOfUserProfile.f(user);
      // Skipped if f(user) throws; h() in finally runs either way, and the exception still
      // propagates.
      __db.k();
    } finally {
      __db.h();
    }
  }

  @Override
  public void updatePhoto(final String photo) {
    __db.b();
    final e_2 _stmt = __preparedStmtOfUpdatePhoto.a();
    // The argument is bound before __db.a() and __db.g(), outside the try, so a failure here
    // leaves before any of those calls.
    _stmt.E(1, photo);
    __db.a();
    __db.g();
    try {
      _stmt.P();
      __db.k();
    } catch (Throwable _error) {
      __db.h();
      // On failure the statement is passed to d() before the error propagates; the identity check
      // after the try runs only on success.
      __preparedStmtOfUpdatePhoto.d(_stmt);
      throw _error;
    }
    __db.h();
    // release the shared statement
    if (_stmt == __preparedStmtOfUpdatePhoto.c) {
      __preparedStmtOfUpdatePhoto.a.set(false);
    }
  }

  @Override
  public void updateName(final String name) {
    __db.b();
    final e_2 _stmt = __preparedStmtOfUpdateName.a();
    _stmt.E(1, name);
    __db.a();
    __db.g();
    try {
      _stmt.P();
      __db.k();
    } catch (Throwable _error) {
      __db.h();
      __preparedStmtOfUpdateName.d(_stmt);
      throw _error;
    }
    __db.h();
    // release the shared statement
    if (_stmt == __preparedStmtOfUpdateName.c) {
      __preparedStmtOfUpdateName.a.set(false);
    }
  }

  @Override
  public void updateEmailAndKey(final String email, final String key) {
    __db.b();
    final e_2 _stmt = __preparedStmtOfUpdateEmailAndKey.a();
    _stmt.E(1, email);
    // Both values are bound before the try, in placeholder order: email first, then key.
    _stmt.E(2, key);
    __db.a();
    __db.g();
    try {
      _stmt.P();
      __db.k();
    } catch (Throwable _error) {
      __db.h();
      __preparedStmtOfUpdateEmailAndKey.d(_stmt);
      throw _error;
    }
    __db.h();
    // release the shared statement
    if (_stmt == __preparedStmtOfUpdateEmailAndKey.c) {
      __preparedStmtOfUpdateEmailAndKey.a.set(false);
    }
  }

  @Override
  public void updatePhoneAndKey(final String phone, final String key) {
    __db.b();
    final e_2 _stmt = __preparedStmtOfUpdatePhoneAndKey.a();
    _stmt.E(1, phone);
    // phone is index 1 and key is index 2, as in the SQL text.
    _stmt.E(2, key);
    __db.a();
    __db.g();
    try {
      _stmt.P();
      __db.k();
    } catch (Throwable _error) {
      __db.h();
      __preparedStmtOfUpdatePhoneAndKey.d(_stmt);
      throw _error;
    }
    __db.h();
    // release the shared statement
    if (_stmt == __preparedStmtOfUpdatePhoneAndKey.c) {
      __preparedStmtOfUpdatePhoneAndKey.a.set(false);
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    final e_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.a();
    __db.g();
    try {
      // There are no arguments to bind; the delete runs with the statement exactly as a() returned
      // it.
      _stmt.P();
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
  public void updateRegion(final int regionId) {
    __db.b();
    final e_2 _stmt = __preparedStmtOfUpdateRegion.a();
    // regionId is a primitive int, so it always goes through z0 and is never null.
    _stmt.z0(1, regionId);
    __db.a();
    __db.g();
    try {
      _stmt.P();
      __db.k();
    } finally {
      // Unlike updatePhoto, this method uses finally: h() and the identity check run even when P()
      // throws, d() is never called, and the exception still propagates.
      __db.h();
      // release the shared statement
      if (_stmt == __preparedStmtOfUpdateRegion.c) {
        __preparedStmtOfUpdateRegion.a.set(false);
      }
    }
  }

  @Override
  public void updateRole(final int roleId) {
    __db.b();
    final e_2 _stmt = __preparedStmtOfUpdateRole.a();
    _stmt.z0(1, roleId);
    __db.a();
    __db.g();
    try {
      _stmt.P();
      __db.k();
    } finally {
      // Same finally form as updateRegion, so h() and the check run on both success and failure.
      __db.h();
      // release the shared statement
      if (_stmt == __preparedStmtOfUpdateRole.c) {
        __preparedStmtOfUpdateRole.a.set(false);
      }
    }
  }

  @Override
  public void updateDobAndGender(final String dob, final int gender) {
    __db.b();
    final e_2 _stmt = __preparedStmtOfUpdateDobAndGender.a();
    // dob is text at index 1 and gender is an int at index 2, following the placeholder order of
    // the SQL.
    _stmt.E(1, dob);
    _stmt.z0(2, gender);
    __db.a();
    __db.g();
    try {
      _stmt.P();
      __db.k();
    } finally {
      // The finally form again: no d() call on failure, and the identity check runs on every exit.
      __db.h();
      // release the shared statement
      if (_stmt == __preparedStmtOfUpdateDobAndGender.c) {
        __preparedStmtOfUpdateDobAndGender.a.set(false);
      }
    }
  }

  @Override
  public void updateDob(final String dob) {
    __db.b();
    final e_2 _stmt = __preparedStmtOfUpdateDob.a();
    _stmt.E(1, dob);
    __db.a();
    __db.g();
    try {
      _stmt.P();
      __db.k();
    } catch (Throwable _error) {
      // updateDob uses the catch form and hands the statement to d() on failure, while
      // updateDobAndGender and updateGender use finally.
      __db.h();
      __preparedStmtOfUpdateDob.d(_stmt);
      throw _error;
    }
    __db.h();
    // release the shared statement
    if (_stmt == __preparedStmtOfUpdateDob.c) {
      __preparedStmtOfUpdateDob.a.set(false);
    }
  }

  @Override
  public void updateGender(final int gender) {
    __db.b();
    final e_2 _stmt = __preparedStmtOfUpdateGender.a();
    _stmt.z0(1, gender);
    __db.a();
    __db.g();
    try {
      _stmt.P();
      __db.k();
    } finally {
      // As in updateRole, h() and the identity check run whether or not P() threw.
      __db.h();
      // release the shared statement
      if (_stmt == __preparedStmtOfUpdateGender.c) {
        __preparedStmtOfUpdateGender.a.set(false);
      }
    }
  }

  @Override
  public re.b_2<UserProfile> observeFirstUser() {
    final String _sql = "select * from user limit 1";
    final t_2 _statement = t_2.a(_sql, 0);
    // The table array names only user. The t_2 statement above is created once per
    // observeFirstUser() call and shared by every call(), and finalize() releases it.
    return g_2.a(__db, false, new String[]{"user"}, new Callable<UserProfile>() {
      @Override
      public UserProfile call() throws Exception {
        final Cursor _cursor = c_2.a(__db, _statement, false, null);
        try {
          // Each index comes from b_2.a with the column name, so the reads below follow names
          // rather than the column order produced by select *.
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfEmail = b_2.a(_cursor, "email");
          final int _cursorIndexOfPhone = b_2.a(_cursor, "phone");
          final int _cursorIndexOfKey = b_2.a(_cursor, "key");
          final int _cursorIndexOfPhoto = b_2.a(_cursor, "photo");
          final int _cursorIndexOfIdRole = b_2.a(_cursor, "idRole");
          final int _cursorIndexOfIdRegion = b_2.a(_cursor, "idRegion");
          final int _cursorIndexOfLat = b_2.a(_cursor, "lat");
          final int _cursorIndexOfDob = b_2.a(_cursor, "dob");
          final int _cursorIndexOfGender = b_2.a(_cursor, "gender");
          final UserProfile _result;
          // limit 1 leaves at most one row; an empty user table makes call() return null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final Integer _tmpIdRole;
            // Integer columns are checked with isNull first so that a NULL stays null. Example:
            // idRole NULL and idRegion 5 give idRole null and idRegion 5.
            if (_cursor.isNull(_cursorIndexOfIdRole)) {
              _tmpIdRole = null;
            } else {
              _tmpIdRole = _cursor.getInt(_cursorIndexOfIdRole);
            }
            final Integer _tmpIdRegion;
            if (_cursor.isNull(_cursorIndexOfIdRegion)) {
              _tmpIdRegion = null;
            } else {
              _tmpIdRegion = _cursor.getInt(_cursorIndexOfIdRegion);
            }
            final String _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
            }
            final String _tmpDob;
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmpDob = null;
            } else {
              _tmpDob = _cursor.getString(_cursorIndexOfDob);
            }
            final Integer _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            }
            // UserProfile is filled by field assignment after a no-argument constructor, whereas
            // Region and Role are built through constructors.
            _result = new UserProfile();
            _result.id = _tmpId;
            _result.name = _tmpName;
            _result.email = _tmpEmail;
            _result.phone = _tmpPhone;
            _result.key = _tmpKey;
            _result.photo = _tmpPhoto;
            _result.idRole = _tmpIdRole;
            _result.idRegion = _tmpIdRegion;
            _result.lat = _tmpLat;
            _result.dob = _tmpDob;
            _result.gender = _tmpGender;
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
        // Releases the statement shared by all call() invocations once the Callable itself is
        // finalized.
        _statement.b();
      }
    });
  }

  @Override
  public UserProfile getFirstUser() {
    final String _sql = "select * from user limit 1";
    final t_2 _statement = t_2.a(_sql, 0);
    // Same mapping as observeFirstUser, but run once within this call; __db.b() comes before the
    // query here.
    __db.b();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfName = b_2.a(_cursor, "name");
      final int _cursorIndexOfEmail = b_2.a(_cursor, "email");
      final int _cursorIndexOfPhone = b_2.a(_cursor, "phone");
      final int _cursorIndexOfKey = b_2.a(_cursor, "key");
      final int _cursorIndexOfPhoto = b_2.a(_cursor, "photo");
      final int _cursorIndexOfIdRole = b_2.a(_cursor, "idRole");
      final int _cursorIndexOfIdRegion = b_2.a(_cursor, "idRegion");
      final int _cursorIndexOfLat = b_2.a(_cursor, "lat");
      final int _cursorIndexOfDob = b_2.a(_cursor, "dob");
      final int _cursorIndexOfGender = b_2.a(_cursor, "gender");
      final UserProfile _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final Integer _tmpIdRole;
        if (_cursor.isNull(_cursorIndexOfIdRole)) {
          _tmpIdRole = null;
        } else {
          _tmpIdRole = _cursor.getInt(_cursorIndexOfIdRole);
        }
        final Integer _tmpIdRegion;
        if (_cursor.isNull(_cursorIndexOfIdRegion)) {
          _tmpIdRegion = null;
        } else {
          _tmpIdRegion = _cursor.getInt(_cursorIndexOfIdRegion);
        }
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final Integer _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        _result = new UserProfile();
        _result.id = _tmpId;
        _result.name = _tmpName;
        _result.email = _tmpEmail;
        _result.phone = _tmpPhone;
        _result.key = _tmpKey;
        _result.photo = _tmpPhoto;
        _result.idRole = _tmpIdRole;
        _result.idRegion = _tmpIdRegion;
        _result.lat = _tmpLat;
        _result.dob = _tmpDob;
        _result.gender = _tmpGender;
      } else {
        // An empty table gives null, so callers must handle a missing profile.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closes the cursor before releasing the statement, on both the return path and the
      // exception path.
      _statement.b();
    }
  }

  @Override
  public String getKey() {
    // Selecting only key makes it column 0 of the cursor, which the reads below use directly.
    final String _sql = "select `key` from user limit 1";
    final t_2 _statement = t_2.a(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // A missing row and a NULL key both give null, so the caller cannot tell an empty table
        // from a profile without a key.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }
}
