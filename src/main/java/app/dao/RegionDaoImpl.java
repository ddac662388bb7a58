package app.dao;

import android.database.Cursor;

import app.region.Region;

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
 * Data access for the region table. Every read takes at most one row, and clear empties the whole
 * table.
 */
public final class RegionDaoImpl implements ConfigDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Region> __insertionAdapterOfRegion;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public RegionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegion = new EntityInsertionAdapter<Region>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a region whose id already exists overwrites the stored row instead of
        // failing. Bind positions 1 to 3 follow this column list.
        return "INSERT OR REPLACE INTO `region` (`id`,`name`,`idCity`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Region value) {
        stmt.bindLong(1, value.id);
        // Only non-null values reach E; a null name takes the W branch instead. The same holds for
        // idCity with z0.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.idCity == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.idCity);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every region row is removed.
        return "delete from region";
      }
    };
  }

  @Override
  public void insert(final Region region) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegion.insert(region);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable _error) {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
      throw _error;
    }
    __db.endTransaction();
    // release the shared statement
    __preparedStmtOfClear.release(_stmt);
  }

  @Override
  public int count() {
    final String _sql = "select COUNT(*) from region";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table, so the 0 branch only covers a cursor
      // with no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public kotlinx.coroutines.flow.Flow<Region> observe() {
    // Without ORDER BY, SQLite decides which region comes first. An empty table yields null.
    final String _sql = "select * from region limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"region"}, new Callable<Region>() {
      @Override
      public Region call() throws Exception {
        // This statement is reused on every call, so it is released in finalize rather than here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in the table does not matter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdCity = CursorUtil.getColumnIndexOrThrow(_cursor, "idCity");
          final Region _result;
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
            // Argument order must match the Region constructor: id, name, idCity.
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
        _statement.release();
      }
    });
  }
}
