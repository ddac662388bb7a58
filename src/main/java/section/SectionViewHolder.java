/*
 * A view holder that puts a section's ReviewData into its data binding. It also declares the two
 * callback interfaces the home feed adapter calls for product clicks and more clicks.
 */
package section;

import android.view.View;

import app.databinding.ReviewListBinding;
import app.review.ReviewData;
import app.ui.BaseViewHolder;
import app.ui.ListItem;
import app.product.ProductItem;

/**
 * Binds the title of a home feed section; its products and "more" button are set by the adapter.
 */
public final class SectionViewHolder extends BaseViewHolder {
    public SectionViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(ListItem item) {
        ReviewListBinding binding = (ReviewListBinding) getBinding();
        // Without a binding, the title stays unset.
        if (binding != null) {
            binding.setData((ReviewData) item);
        }
    }

    /**
     * Receives the product that the tapped row was built from.
     */
    public interface ProductListener {
        void onProductClick(ProductItem data);
    }

    /**
     * Receives the whole section whose more button was tapped.
     */
    public interface MoreListener {
        void onMoreClick(ReviewData data);
    }
}
