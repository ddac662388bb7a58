/*
 * Holds one detail-screen ingredient as immutable public fields set once here;
 * IngredientViewHolder passes it to the row binding, which does the formatting.
 */
package app.ingredient;

import app.ui.ListItem;

/** A recipe ingredient row of the detail screen: "(x quantity) name", the note and "price unit". */
public final class IngredientItem implements ListItem {
    public final int id, quantity, stock, recipeId; public final String name, imageFileName, note, unit;
    public final int productPrice; public final double price, discount;

    /**
     * Arguments come in a different order from the field declarations (name second, productPrice
     * fourth, recipeId last), so positional calls must follow this list, not the fields.
     */
    public IngredientItem(int id, String name, int quantity, int productPrice, String imageFileName, String note,
                          double price, String unit, int stock, double discount, int recipeId) {
        this.id = id; this.name = name; this.quantity = quantity; this.productPrice = productPrice;
        this.imageFileName = imageFileName; this.note = note; this.price = price; this.unit = unit;
        this.stock = stock; this.discount = discount; this.recipeId = recipeId;
    }
}
