package app.dao;

import android.database.Cursor;

import app.model.UserProfile;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Data access for the user table. No update has a WHERE clause and every read uses LIMIT 1, so the
 * code works as if the table holds a single profile.
 */
public final class UserDaoImpl implements UserDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<UserProfile> __insertionAdapterOfUserProfile;

  public final SharedSQLiteStatement __preparedStmtOfUpdatePhoto;

  public final SharedSQLiteStatement __preparedStmtOfUpdateName;

  public final SharedSQLiteStatement __preparedStmtOfUpdateEmailAndKey;

  public final SharedSQLiteStatement __preparedStmtOfUpdatePhoneAndKey;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfUpdateRegion;

  public final SharedSQLiteStatement __preparedStmtOfUpdateRole;

  public final SharedSQLiteStatement __preparedStmtOfUpdateDobAndGender;

  public final SharedSQLiteStatement __preparedStmtOfUpdateDob;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGender;

  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfile = new EntityInsertionAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites the row with the same id. The eleven placeholders bind in this
        // column order. key is quoted because KEY is an SQLite keyword.
        return "INSERT OR REPLACE INTO `user` (`id`,`name`,`email`,`phone`,`key`,`photo`,`idRole`,`idRegion`,`lat`,`dob`,`gender`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final UserProfile value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.email == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.email);
        }
        if (value.phone == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.phone);
        }
        if (value.key == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.key);
        }
        if (value.photo == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.photo);
        }
        if (value.idRole == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.idRole);
        }
        if (value.idRegion == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.idRegion);
        }
        if (value.lat == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.lat);
        }
        if (value.dob == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.dob);
        }
        if (value.gender == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.gender);
        }
      }
    };
    this.__preparedStmtOfUpdatePhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets photo on every user row, not on one chosen by id.
        return "update user set photo = ?";
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update user set name = ?";
      }
    };
    this.__preparedStmtOfUpdateEmailAndKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Email and key change in one statement, so no row ever holds the new email with the old
        // key.
        return "update user set email = ?, `key` = ?";
      }
    };
    this.__preparedStmtOfUpdatePhoneAndKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same pairing as updateEmailAndKey, applied to phone.
        return "update user set phone = ?, `key` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every user row is removed.
        return "delete from user";
      }
    };
    this.__preparedStmtOfUpdateRegion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update user set idRegion = ?";
      }
    };
    this.__preparedStmtOfUpdateRole = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update user set idRole = ?";
      }
    };
    this.__preparedStmtOfUpdateDobAndGender = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One statement sets both columns, so they change together or not at all.
        return "update user set dob = ?, gender = ?";
      }
    };
    this.__preparedStmtOfUpdateDob = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update user set dob = ?";
      }
    };
    this.__preparedStmtOfUpdateGender = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update user set gender = ?";
      }
    };
  }

  @Override
  public void insert(final UserProfile user) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProfile.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePhoto(final String photo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePhoto.acquire();
    _stmt.bindString(1, photo);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable _error) {
      __db.endTransaction();
      __preparedStmtOfUpdatePhoto.release(_stmt);
      throw _error;
    }
    __db.endTransaction();
    // release the shared statement
    __preparedStmtOfUpdatePhoto.release(_stmt);
  }

  @Override
  public void updateName(final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
    _stmt.bindString(1, name);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable _error) {
      __db.endTransaction();
      __preparedStmtOfUpdateName.release(_stmt);
      throw _error;
    }
    __db.endTransaction();
    // release the shared statement
    __preparedStmtOfUpdateName.release(_stmt);
  }

  @Override
  public void updateEmailAndKey(final String email, final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEmailAndKey.acquire();
    _stmt.bindString(1, email);
    // Position 2 binds key, matching its place in the SQL.
    _stmt.bindString(2, key);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable _error) {
      __db.endTransaction();
      __preparedStmtOfUpdateEmailAndKey.release(_stmt);
      throw _error;
    }
    __db.endTransaction();
    // release the shared statement
    __preparedStmtOfUpdateEmailAndKey.release(_stmt);
  }

  @Override
  public void updatePhoneAndKey(final String phone, final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePhoneAndKey.acquire();
    _stmt.bindString(1, phone);
    _stmt.bindString(2, key);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable _error) {
      __db.endTransaction();
      __preparedStmtOfUpdatePhoneAndKey.release(_stmt);
      throw _error;
    }
    __db.endTransaction();
    // release the shared statement
    __preparedStmtOfUpdatePhoneAndKey.release(_stmt);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable _error) {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
      throw _error;
    }
    __db.endTransaction();
    // release the shared statement
    __preparedStmtOfDeleteAll.release(_stmt);
  }

  @Override
  public void updateRegion(final int regionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRegion.acquire();
    _stmt.bindLong(1, regionId);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release the shared statement
      __preparedStmtOfUpdateRegion.release(_stmt);
    }
  }

  @Override
  public void updateRole(final int roleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRole.acquire();
    _stmt.bindLong(1, roleId);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release the shared statement
      __preparedStmtOfUpdateRole.release(_stmt);
    }
  }

  @Override
  public void updateDobAndGender(final String dob, final int gender) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDobAndGender.acquire();
    _stmt.bindString(1, dob);
    // gender is bound as an integer at position 2, after dob.
    _stmt.bindLong(2, gender);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release the shared statement
      __preparedStmtOfUpdateDobAndGender.release(_stmt);
    }
  }

  @Override
  public void updateDob(final String dob) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDob.acquire();
    _stmt.bindString(1, dob);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable _error) {
      __db.endTransaction();
      __preparedStmtOfUpdateDob.release(_stmt);
      throw _error;
    }
    __db.endTransaction();
    // release the shared statement
    __preparedStmtOfUpdateDob.release(_stmt);
  }

  @Override
  public void updateGender(final int gender) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGender.acquire();
    _stmt.bindLong(1, gender);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release the shared statement
      __preparedStmtOfUpdateGender.release(_stmt);
    }
  }

  @Override
  public kotlinx.coroutines.flow.Flow<UserProfile> observeFirstUser() {
    // With no ORDER BY, SQLite decides which user is first. An empty table gives null.
    final String _sql = "select * from user limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user"}, new Callable<UserProfile>() {
      @Override
      public UserProfile call() throws Exception {
        // The statement is shared by every call and released only in finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookup by name keeps this independent of the table's column order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfIdRole = CursorUtil.getColumnIndexOrThrow(_cursor, "idRole");
          final int _cursorIndexOfIdRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "idRegion");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final UserProfile _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read without a null check because it is an int; every other column may be
            // NULL.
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
            // Unlike Region and Role, the profile is built empty and filled field by field. A
            // field left out here keeps its default value.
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
        _statement.release();
      }
    });
  }

  @Override
  public UserProfile getFirstUser() {
    // Same query and mapping as observeFirstUser, but run once. The statement is released right
    // after this single read instead of in finalize.
    final String _sql = "select * from user limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfIdRole = CursorUtil.getColumnIndexOrThrow(_cursor, "idRole");
      final int _cursorIndexOfIdRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "idRegion");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getKey() {
    // key is quoted because KEY is an SQLite keyword.
    final String _sql = "select `key` from user limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // A NULL key and an empty table both return null, so callers cannot tell the two apart.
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
      _statement.release();
    }
  }
}
