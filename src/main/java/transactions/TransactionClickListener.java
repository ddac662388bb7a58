package transactions;

import android.view.View;

import app.adapter.MultiItemAdapter;
import kotlin.jvm.internal.Intrinsics;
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
    public final MultiItemAdapter adapter;
    public final TransactionItem item;

    public TransactionClickListener(MultiItemAdapter multiItemAdapter, TransactionItem transactionItem, int action) {
        this.action = action;
        this.adapter = multiItemAdapter;
        this.item = transactionItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every branch reads the callbacks from adapter.tag when clicked and returns silently if
        // none are set. A tag of another type throws ClassCastException.
        switch (this.action) {
            case 0:
                MultiItemAdapter multiItemAdapter = this.adapter;
                TransactionItem transactionItem = this.item;
                Intrinsics.checkNotNullParameter(multiItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(transactionItem, "$item");
                TransactionAdapter.ItemActions itemActions = (TransactionAdapter.ItemActions) multiItemAdapter.tag;
                if (itemActions == null) {
                    return;
                }
                itemActions.openDetail(transactionItem);
                return;
            case 1:
                MultiItemAdapter multiItemAdapter2 = this.adapter;
                TransactionItem transactionItem2 = this.item;
                Intrinsics.checkNotNullParameter(multiItemAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(transactionItem2, "$item");
                TransactionAdapter.ItemActions itemActions2 = (TransactionAdapter.ItemActions) multiItemAdapter2.tag;
                if (itemActions2 == null) {
                    return;
                }
                itemActions2.showActionDialog(transactionItem2);
                return;
            case 2:
                MultiItemAdapter multiItemAdapter3 = this.adapter;
                TransactionItem transactionItem3 = this.item;
                Intrinsics.checkNotNullParameter(multiItemAdapter3, "this$0");
                Intrinsics.checkNotNullParameter(transactionItem3, "$item");
                TransactionAdapter.ItemActions itemActions3 = (TransactionAdapter.ItemActions) multiItemAdapter3.tag;
                if (itemActions3 == null) {
                    return;
                }
                // Passes the payment detail (account, courier or tracking number), not the item itself.
                itemActions3.copyCode(transactionItem3.address.detail);
                return;
            case 3:
                MultiItemAdapter multiItemAdapter4 = this.adapter;
                TransactionItem transactionItem4 = this.item;
                Intrinsics.checkNotNullParameter(multiItemAdapter4, "this$0");
                Intrinsics.checkNotNullParameter(transactionItem4, "$item");
                TransactionAdapter.ItemActions itemActions4 = (TransactionAdapter.ItemActions) multiItemAdapter4.tag;
                if (itemActions4 == null) {
                    return;
                }
                // The total is passed as a string, e.g. 42000 becomes "42000".
                itemActions4.copyTotal(String.valueOf(transactionItem4.total));
                return;
            default:
                MultiItemAdapter multiItemAdapter5 = this.adapter;
                TransactionItem transactionItem5 = this.item;
                Intrinsics.checkNotNullParameter(multiItemAdapter5, "this$0");
                Intrinsics.checkNotNullParameter(transactionItem5, "$item");
                TransactionAdapter.ItemActions itemActions5 = (TransactionAdapter.ItemActions) multiItemAdapter5.tag;
                if (itemActions5 == null) {
                    return;
                }
                // Any action outside 0 to 3 lands here.
                itemActions5.onActionSelected(transactionItem5.id, transactionItem5.orderStatus);
                return;
        }
    }
}
