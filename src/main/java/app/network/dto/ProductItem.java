/*
 * Holds one product parsed by Gson and converts it to IngredientItem, passing id, name, cover,
 * price, discount and category unchanged. Discount is a double and price an int.
 */
package app.network.dto;

import app.domain.result.IngredientItem;

import com.google.gson.annotations.SerializedName;

public final class ProductItem {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("cover")
    private String cover;

    @SerializedName("price")
    private int price;

    @SerializedName("discount")
    private double discount;

    @SerializedName("category")
    private String category;

    public final IngredientItem toDomain() {
        return new IngredientItem(id, name, cover, price, discount, category);
    }
}
