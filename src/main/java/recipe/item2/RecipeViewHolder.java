/*
 * View holder that passes a RecipeItem to its data binding through setListItem and skips the bind
 * when no binding exists; the nested interface declares a recipe click callback.
 */
package recipe.item2;

import android.view.View;

import app.databinding.AbstractListItemBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.BaseViewHolder;
import app.ui.ListItem;

public final class RecipeViewHolder extends BaseViewHolder {

    public interface RecipeClickListener {
        void onRecipeClick(RecipeItem recipeItem);
    }

    public RecipeViewHolder(View view) {
        super(view);
    }

    @Override
    public void onBind(ListItem listItem) {
        // The cast throws ClassCastException for any ListItem that is not a RecipeItem, before the
        // null check runs.
        RecipeItem recipeItem = (RecipeItem) listItem;
        Intrinsics.checkNotNullParameter(recipeItem, "viewModel");
        AbstractListItemBinding listItemBinding = (AbstractListItemBinding) getBinding();
        if (listItemBinding == null) {
            return;
        }
        listItemBinding.setListItem(recipeItem);
    }
}
