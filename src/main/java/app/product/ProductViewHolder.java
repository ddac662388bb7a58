/*
 * Fills the grid product card by setting the ProductItem as the summary variable of the row's data
 * binding.
 */
package app.product;

import android.view.View;

import app.databinding.ProgressItemBaseBinding;
import app.ui.BaseViewHolder;
import app.ui.ListItem;

/**
 * Binds a ProductItem to the product card of a grid.
 */
public final class ProductViewHolder extends BaseViewHolder {
    public ProductViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(ListItem item) {
        ProgressItemBaseBinding binding = (ProgressItemBaseBinding) getBinding();
        // A null binding leaves the row unfilled instead of failing.
        if (binding != null) {
            binding.setSummary((ProductItem) item);
        }
    }

    /**
     * Nested callback taking the card's ProductItem; bind does not call it.
     */
    public interface Listener {
        void onItemClick(ProductItem item);
    }
}
