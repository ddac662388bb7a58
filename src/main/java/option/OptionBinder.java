/*
 * Binds an OptionModel into the row's binding and declares the callback that the row click handler
 * calls.
 */
package option;

import android.view.View;

import app.databinding.AbstractOptionBinding;
import app.ui.BaseViewHolder;
import app.ui.ListItem;

/**
 * Holder of an option row (item_role): binds the OptionModel into the row's binding.
 */
public final class OptionBinder extends BaseViewHolder {
    public OptionBinder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListItem item) {
        AbstractOptionBinding binding = (AbstractOptionBinding) getBinding();
        if (binding != null) {
            binding.setOption((OptionModel) item);
        }
    }

    /** Told which option was tapped, and at which position of the list. */
    public interface Listener {
        /**
         * PositionClickHandler kind 1 calls this with the tapped item and the position fixed when
         * that handler was made.
         */
        void onSelectionChanged(OptionModel option, int position);
    }
}
