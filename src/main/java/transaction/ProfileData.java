package transaction;

import app.ui.ListItem;

/**
 * One product of an order's detail (item_transaction_detail): image, name, weight text, quantity,
 * price, whether it is a pack, and the discount in percent.
 */
public final class ProfileData implements ListItem {
    public final String imageUrl;
    public final String name;
    public final String status;
    public final int quantity;
    public final int price;
    public final boolean showInfo;
    public final double discount;

    public ProfileData(String imageUrl, String name, String status, int quantity, int price, boolean showInfo, double discount) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.status = status;
        this.quantity = quantity;
        this.price = price;
        this.showInfo = showInfo;
        this.discount = discount;
    }
}
