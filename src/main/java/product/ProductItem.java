package product;

import app.domain.result.ParamChecks;
import app.ui.ListItem;

/**
 * A product card row: the image is a full URL, price the undiscounted price and discount a percent.
 */
public final class ProductItem implements ListItem {
    public final int id;
    public final String name;
    public final String image;
    public final int price;
    public final double discount;
    public final String category;

    public ProductItem(int id, String name, String image, int price, double discount, String category) {
        ParamChecks.checkAll(name, "name", image, "image", category, "category");
        this.id = id;
        this.name = name;
        this.image = image;
        this.price = price;
        this.discount = discount;
        this.category = category;
    }
}
