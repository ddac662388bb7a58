/*
 * View holder that casts a generic ListItem to RecipeItemModel and sets it as the item of its
 * SellerItemBaseBinding. It also declares RecipeItemListener for click callbacks that carry the
 * tapped item.
 */
package recipe.item3;

import android.view.View;

import app.ui.BaseViewHolder;
import app.ui.ListItem;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.SellerItemBaseBinding;

public final class RecipeItemViewHolder extends BaseViewHolder {
    public RecipeItemViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(ListItem listItem) {
        RecipeItemModel viewModel = (RecipeItemModel) listItem;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        SellerItemBaseBinding binding = (SellerItemBaseBinding) this.getBinding();
        // When getBinding returns null, the row is left unbound.
        if (binding != null) {
            binding.setItem(viewModel);
        }
    }

    public interface RecipeItemListener {
        void onItemClick(RecipeItemModel item);
    }
}
