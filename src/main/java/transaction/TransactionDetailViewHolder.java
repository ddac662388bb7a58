/*
 * A view holder that gives an order detail row's ProfileData to its binding.
 */
package transaction;

import android.view.View;

import app.databinding.ProfileCardBinding;
import app.ui.BaseViewHolder;
import app.ui.ListItem;
import productlist.ProfileData;

/** Holder of a product row of the order detail (item_transaction_detail). */
public final class TransactionDetailViewHolder extends BaseViewHolder {
    public TransactionDetailViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListItem item) {
        ProfileCardBinding binding = (ProfileCardBinding) getBinding();
        if (binding != null) {
            binding.setData((ProfileData) item);
            // Runs the pending bindings now, so the row shows the new data within this bind rather
            // than on the next frame.
            binding.executePendingBindings();
        }
    }
}
