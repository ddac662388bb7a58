/*
 * Binds detail-screen ingredient rows by handing the IngredientItem to the row's data binding; the
 * nested listener instead takes the recipe-form IngredientItem of app.recipe.ingredient, not this
 * package's class.
 */
package app.ingredient;

import android.view.View;

import app.databinding.ProductItemBinding;
import app.ui.BaseViewHolder;
import app.ui.ListItem;

public final class IngredientViewHolder extends BaseViewHolder {
    public IngredientViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(ListItem data) {
        // A null binding leaves the row untouched; any ListItem other than IngredientItem makes
        // the cast below throw.
        ProductItemBinding binding = (ProductItemBinding) super.getBinding();
        if (binding != null) {
            binding.setOrder((IngredientItem) data);
        }
    }

    /** Taps on a recipe-form ingredient row (item_ingredient_edit): the row edits it, its delete button removes it. */
    public interface IngredientsListener {
        void onIngredientEdit(app.recipe.ingredient.IngredientItem item, int position);

        void onIngredientRemove(app.recipe.ingredient.IngredientItem item, int position);
    }
}
