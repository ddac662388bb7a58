/*
 * A Room entity for one cart line with public mutable columns. The caller supplies every value,
 * including the id.
 */
package model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Row of table cart. Serializable because the detail screen passes it in a Bundle.
 */
@Entity(tableName = "cart")
public final class CartItem implements Serializable {
    @PrimaryKey
    public int id;
    public long time;
    public String name;
    public String cover;
    /**
     * The boxed types make these columns nullable, unlike id and time.
     */
    public Integer price;
    public Integer qty;
    public Double discount;
    public Integer total;
    public Double weight;

    public CartItem(int id, long time, String name, String cover, Integer price, Integer qty, Double discount, Integer total, Double weight) {
        this.id = id;
        this.time = time;
        this.name = name;
        this.cover = cover;
        this.price = price;
        this.qty = qty;
        this.discount = discount;
        this.total = total;
        this.weight = weight;
    }
}
