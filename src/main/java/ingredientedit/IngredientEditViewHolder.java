/*
 * Shows an ingredient in a recipe-form row by handing the IngredientItem to the row's data
 * binding. A row without a binding is left untouched, and any other ListItem fails the cast with
 * ClassCastException.
 */
package ingredientedit;

import android.view.View;

import app.databinding.CartItemBaseBinding;
import app.recipe.ingredient.IngredientItem;
import app.ui.BaseViewHolder;
import app.ui.ListItem;

/** Holder of an ingredient of the recipe form (item_ingredient_edit). */
public final class IngredientEditViewHolder extends BaseViewHolder {
    public IngredientEditViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListItem item) {
        CartItemBaseBinding binding = (CartItemBaseBinding) getBinding();
        if (binding != null) {
            binding.setCartEntry((IngredientItem) item);
        }
    }
}
