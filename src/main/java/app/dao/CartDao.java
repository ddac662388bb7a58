package app.dao;

import java.util.List;

import model.CartItem;

public interface CartDao {

    re.b_2<List<CartItem>> getAll();

    void updateQty(int id, int qty);

    void deleteById(int id);

    void clear();

    re.b_2<Integer> count();

    void deleteOlderThan(long time);

    /**
     * If the id already exists, the incoming qty is added to the stored qty. Otherwise the item is
     * inserted.
     */
    void upsert(CartItem cartItem);
}
