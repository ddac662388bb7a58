/*
 * A Room contract for the region table: a REPLACE insert, an observable read limited to one row, a
 * row count, and a clear of every row.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.region.Region;

@Dao
public interface ConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Region region);

    @Query("select * from region limit 1")
    kotlinx.coroutines.flow.Flow<Region> observe();

    @Query("select COUNT(*) from region")
    int count();

    @Query("delete from region")
    void clear();
}
