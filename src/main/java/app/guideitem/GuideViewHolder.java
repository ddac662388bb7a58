/*
 * Binds a payment guide step to its row and declares the callback interface for taps on a step.
 */
package app.guideitem;

import android.view.View;

import app.databinding.ExpandableItemBinding;
import app.expandable.ExpandableData;
import app.ui.BaseViewHolder;
import app.ui.ListItem;

/** Holder of a payment guide step (item_payment_guide), expanded and collapsed by a tap. */
public final class GuideViewHolder extends BaseViewHolder {
    public GuideViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListItem item) {
        ExpandableItemBinding binding = (ExpandableItemBinding) getBinding();
        // If there is no binding, nothing is bound and the row keeps its old content.
        if (binding != null) {
            // The cast throws ClassCastException if the adapter hands this holder any ListItem
            // other than ExpandableData.
            binding.setData((ExpandableData) item);
        }
    }

    /** Told which step was tapped. */
    public interface OnGuideClickListener {
        /**
         * Only the adapter position is passed, so the receiver must look up the step itself.
         */
        void onGuideExpanded(int position);
    }
}
