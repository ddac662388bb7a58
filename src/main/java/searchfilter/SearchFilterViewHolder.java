/*
 * A list view holder that hands a sort choice to its badge data binding.
 */
package searchfilter;

import android.view.View;

import app.databinding.AbstractBadgeBinding;
import app.ui.BaseViewHolder;
import app.ui.ListItem;
import label.LabelModel;

/**
 * Binds a sort choice of the search filter sheet.
 */
public final class SearchFilterViewHolder extends BaseViewHolder {
    public SearchFilterViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(ListItem item) {
        AbstractBadgeBinding binding = (AbstractBadgeBinding) getBinding();
        // With no binding on the view, bind does nothing. Otherwise the item has to be a
        // LabelModel, or the cast throws.
        if (binding != null) {
            binding.setLabel((LabelModel) item);
        }
    }
}
