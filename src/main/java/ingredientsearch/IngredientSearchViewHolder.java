/*
 * Fills an ingredient search row by setting the ProductItem on its data binding. A missing binding
 * skips the bind, and an item of another type throws ClassCastException at the cast.
 */
package ingredientsearch;

import android.view.View;

import app.databinding.ProductItemBaseBinding2;
import app.ingredient.item.ProductItem;
import app.ui.BaseViewHolder;
import app.ui.ListItem;

/** Holder of an ingredient search result (item_ingredient_search). */
public final class IngredientSearchViewHolder extends BaseViewHolder {
    public IngredientSearchViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListItem item) {
        ProductItemBaseBinding2 binding = (ProductItemBaseBinding2) getBinding();
        if (binding != null) {
            binding.setItem((ProductItem) item);
        }
    }
}
