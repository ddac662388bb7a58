/*
 * Holds one recipe ingredient as a Serializable value whose fields are all final and set once in
 * the constructor.
 */
package app.domain.result;

import java.io.Serializable;

/**
 * One product of a recipe, as the recipe detail screen puts it into the cart: id is the product
 * id, unit the int price, quantity the amount the recipe needs, stock the amount on hand, price
 * the discount and discount the weight (the order of the cart item's slots).
 */
public final class IngredientEntity implements Serializable {
    public final int id, unit, quantity, stock; public final String name, image; public final double price, discount;
    /**
     * These slots repeat constructor inputs under other names; they are filled after the first
     * row's fields.
     */
    public final int fat, fiber; public final String description, note, protein; public final double calories, carbs;
    public IngredientEntity(int id, int idProduct, int idRecipe, int qty, String name, String cover, int price,
                            double weight, String typeQty, String typeWeight, int currentQty, double discount) {
        // The id argument is not stored; id holds idProduct. For example, (1, 7, 3, 2, "x", "c",
        // 5000, 0.25, "pcs", "kg", 10, 0.1) gives id 7, unit 5000, quantity 2, stock 10 and image
        // "c".
        this.id=idProduct; this.unit=price; this.quantity=qty; this.stock=currentQty; this.name=name; this.image=cover;
        this.price=discount; this.discount=weight;
        // For the same example: description "c", note "pcs", calories 0.25, protein "kg", fat 10,
        // carbs 0.1, fiber 3.
        this.description=cover; this.note=typeQty; this.calories=weight; this.protein=typeWeight; this.fat=currentQty; this.carbs=discount; this.fiber=idRecipe;
    }
}
