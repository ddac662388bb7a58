/*
 * Room DAO contract for the role table: a replacing insert, a row count, a stream of the first
 * row, and a delete of every row.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.model.Role;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface RoleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Role role);

    @Query("select COUNT(*) from role")
    int count();

    @Query("select * from role limit 1")
    Flow<Role> observeFirstRole();

    @Query("delete from role")
    void deleteAll();
}
