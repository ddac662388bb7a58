/*
 * Immutable product row handed to list adapters as a ListItem; the constructor copies id into
 * productId, so the same value reads as id, productId or getProductId().
 */
package app.product;

import app.ui.ListItem;

/** A product row: id, name, image URL, price, discount (percent) and category text. */
public final class ProductItem implements ListItem {
    public final int id;
    public final String name;
    public final String image;
    public final int price;
    public final double discount;
    public final String description;
    /** The id under the name the wishlist reads. */
    public final int productId;

    public ProductItem(int id, String name, String image, int price, double discount, String description) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.price = price;
        this.discount = discount;
        this.description = description;
        // Both fields are final, so productId and id never diverge.
        this.productId = id;
    }

    public int getProductId() {
        return id;
    }
}
