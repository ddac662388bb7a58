package app.dao;

import java.util.List;

import model.CartItem;

public interface CartDao {

    kotlinx.coroutines.flow.Flow<List<CartItem>> getAll();

    void updateQty(int id, int qty);

    void deleteById(int id);

    void clear();

    kotlinx.coroutines.flow.Flow<Integer> count();

    void deleteOlderThan(long time);

    /**
     * If the id already exists, the incoming qty is added to the stored qty. Otherwise the item is
     * inserted.
     */
    void upsert(CartItem cartItem);
}
