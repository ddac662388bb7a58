/*
 * A view holder that sets an order row's TransactionItem on its binding.
 */
package transaction;

import android.view.View;

import app.databinding.TransactionItemBaseBinding;
import app.transaction.model.TransactionItem;
import app.ui.BaseViewHolder;
import app.ui.ListItem;

/** Holder of an order row (item_transaction_small). */
public final class TransactionViewHolder extends BaseViewHolder {
    public TransactionViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListItem item) {
        TransactionItemBaseBinding binding = (TransactionItemBaseBinding) getBinding();
        // Without a binding the row is left as it was. No executePendingBindings call is made, so
        // the binding applies the change on its own schedule.
        if (binding != null) {
            binding.setTransaction((TransactionItem) item);
        }
    }
}
