/*
 * A Room contract for the cart table. It offers an observable full list (newest time first) and an
 * observable count, plus quantity updates and deletes by id, by age or of every row.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import model.CartItem;

@Dao
public interface CartDao {

    @Query("select * from cart order by time desc")
    kotlinx.coroutines.flow.Flow<List<CartItem>> getAll();

    @Query("update cart set qty = :qty where id = :id")
    void updateQty(int id, int qty);

    @Query("delete from cart where id = :id")
    void deleteById(int id);

    @Query("delete from cart")
    void clear();

    @Query("select COUNT(*) from cart")
    kotlinx.coroutines.flow.Flow<Integer> count();

    /**
     * The comparison is strict, so rows whose time equals the cutoff stay.
     */
    @Query("delete from cart where time < :time")
    void deleteOlderThan(long time);

    /**
     * An existing id has the incoming qty added to its stored qty; for example, stored 2 plus
     * incoming 3 stores 5. A new id is inserted whole.
     */
    default void upsert(CartItem cartItem) {
        if (countById(cartItem.id) > 0) {
            updateQty(cartItem.id, cartItem.qty + qtyById(cartItem.id));
        } else {
            insert(cartItem);
        }
    }

    @Query("select COUNT(*) from cart where id = :id")
    int countById(int id);

    @Query("select qty from cart where id = :id")
    int qtyById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CartItem cartItem);
}
