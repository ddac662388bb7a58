/*
 * A click listener made for one transaction item and one action. On each click it takes the item
 * callbacks from the adapter's tag and calls the one the action selects. Nothing is cached between
 * clicks, so whatever tag is set at click time is the one used.
 */
package transactions;

import android.view.View;

import app.adapter.MultiItemAdapter;
import app.transaction.adapter.TransactionAdapter;
import app.transaction.model.TransactionItem;

/**
 * Forwards a click on a transaction item to the adapter's item actions; {@code action} selects the callback.
 */
public final class TransactionClickListener implements View.OnClickListener {
    /**
     * action picks the callback: 0 opens the detail, 1 shows the action dialog, 2 copies the code,
     * 3 copies the total, and any other value reports the item's id and status.
     */
    public final int action;
    /**
     * Kept only so its tag can be read on click.
     */
    public final MultiItemAdapter adapter;
    /**
     * The item whose fields are passed to the callback.
     */
    public final TransactionItem item;

    /**
     * The arguments come in a different order from the fields: adapter, item, then action.
     */
    public TransactionClickListener(MultiItemAdapter multiItemAdapter, TransactionItem transactionItem, int action) {
        this.action = action;
        this.adapter = multiItemAdapter;
        this.item = transactionItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The callbacks are read from adapter.tag when clicked; with none set the click does
        // nothing. A tag of another type throws ClassCastException.
        TransactionAdapter.ItemActions itemActions = (TransactionAdapter.ItemActions) this.adapter.tag;
        if (itemActions == null) {
            return;
        }
        // Every case returns at once, so exactly one callback runs per click.
        switch (this.action) {
            case 0:
                // The detail and dialog callbacks receive the whole item, while the copy callbacks
                // below receive single fields.
                itemActions.openDetail(this.item);
                return;
            case 1:
                itemActions.showActionDialog(this.item);
                return;
            // item.address has to be non-null for this action.
            case 2:
                // Passes the payment detail (account, courier or tracking number), not the item itself.
                itemActions.copyCode(this.item.address.detail);
                return;
            case 3:
                // The total is passed as a string, e.g. 42000 becomes "42000".
                itemActions.copyTotal(String.valueOf(this.item.total));
                return;
            default:
                // Any action outside 0 to 3 lands here.
                itemActions.onActionSelected(this.item.id, this.item.orderStatus);
        }
    }
}
