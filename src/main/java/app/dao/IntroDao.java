/*
 * A Room contract for the intro table: an insert that ignores conflicts, an update that sets
 * isIntro on every row, a count, a clear and a read of isIntro.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import model.IntroItem;

@Dao
public interface IntroDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(IntroItem introItem);

    @Query("update intro set isIntro = :isIntro")
    void updateIsIntro(boolean isIntro);

    @Query("delete from intro")
    void clear();

    @Query("select COUNT(*) from intro")
    int count();

    @Query("select isIntro from intro")
    boolean get();
}
