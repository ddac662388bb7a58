/*
 * Bound function reference to the list fragment's onEmpty callback: it receives a Boolean saying
 * whether the loaded list is empty and shows or hides the empty-state view to match.
 */
package app.transaction.list;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.quatetra.app.R;

public final class EmptyStateHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        return invoke((Boolean) value);
    }

    public EmptyStateHandler(TransactionListFragment transactionListFragment) {
        super(1, transactionListFragment, TransactionListFragment.class, "onEmpty", "onEmpty(Z)V", 0);
    }

    public Unit invoke(Boolean bool) {
        boolean booleanValue = bool.booleanValue();
        TransactionListFragment transactionListFragment = (TransactionListFragment) this.receiver;
        // The empty view is only toggled for the first page.
        if (transactionListFragment.mode == 1) {
            // Visibility 0 is View.VISIBLE and 8 is View.GONE; when mode holds any other page,
            // e.g. 3, an empty result leaves the view as it was.
            View view = transactionListFragment.getView();
            ((ConstraintLayout) (view == null ? null : view.findViewById(R.id.viewEmpty))).setVisibility(booleanValue ? 0 : 8);
        }
        return Unit.INSTANCE;
    }
}
