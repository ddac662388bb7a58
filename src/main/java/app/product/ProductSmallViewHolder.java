/*
 * Fills the small product card by setting the ProductItem as the stats variable of the row's data
 * binding.
 */
package app.product;

import android.view.View;

import app.databinding.StatsItemBaseBinding;
import app.ui.BaseViewHolder;
import app.ui.ListItem;

/**
 * Binds a ProductItem to the small product card of a horizontal list (similar products).
 */
public final class ProductSmallViewHolder extends BaseViewHolder {
    public ProductSmallViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(ListItem item) {
        StatsItemBaseBinding binding = (StatsItemBaseBinding) getBinding();
        // With no binding the layout is plain and the row stays unfilled.
        if (binding != null) {
            binding.setStats((ProductItem) item);
        }
    }
}
