/*
 * Holds only the listener interface for ingredient-search product taps; the private constructor
 * keeps it from being instantiated.
 */
package app.ingredient.product;

import app.ingredient.item.ProductItem;

/** Ingredient search rows: the listener the search sheet sets as the row adapter's tag. */
public final class ProductAdapter {
    private ProductAdapter() {
    }

    /** Told which product was tapped. */
    public interface ProductClickListener {
        void onProductClick(ProductItem item);
    }
}
