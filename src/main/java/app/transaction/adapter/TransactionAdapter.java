/*
 * The private constructor leaves this as a namespace for ItemActions, the one callback object a
 * list screen supplies so that a single implementation handles every row's taps, copies and chosen
 * actions.
 */
package app.transaction.adapter;

import app.transaction.model.TransactionItem;

/** Order rows: the actions a list screen takes for them, set as the row adapter's tag. */
public final class TransactionAdapter {
    private TransactionAdapter() {
    }

    public interface ItemActions {
        void openDetail(TransactionItem item);

        void showActionDialog(TransactionItem item);

        void copyCode(String code);

        void copyTotal(String total);

        void onActionSelected(int id, int actionId);
    }
}
