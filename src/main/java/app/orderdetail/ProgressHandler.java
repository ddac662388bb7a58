/*
 * Reacts to progress updates by switching the fragment's content area: true hides the includes
 * layout, false shows it again and stops the swipe-to-refresh spinner if one is running. The
 * untyped invoke casts to Boolean, the boxed overload unboxes and returns Unit, and the primitive
 * overload does the view work.
 */
package app.orderdetail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProgressHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        return invoke((Boolean) value);
    }

    public ProgressHandler(TransactionDetailFragment transactionDetailFragment) {
        super(1, transactionDetailFragment, TransactionDetailFragment.class, "onProgress", "onProgress(Z)V", 0);
    }

    public Unit invoke(Boolean bool) {
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        TransactionDetailFragment transactionDetailFragment = (TransactionDetailFragment) this.receiver;
        int i = TransactionDetailFragment.DEFAULT_STATE;
        // During progress the content is GONE (8) and the method returns early, leaving the
        // refresh indicator as it is.
        if (z) {
            View view = transactionDetailFragment.getView();
            ((LinearLayout) (view == null ? null : view.findViewById(R.id.includes))).setVisibility(8);
            return;
        }
        View view2 = transactionDetailFragment.getView();
        ((LinearLayout) (view2 == null ? null : view2.findViewById(R.id.includes))).setVisibility(0);
        View view3 = transactionDetailFragment.getView();
        // Refreshing is cleared only when it is active, so a pull-to-refresh ends once progress
        // finishes.
        if (((SwipeRefreshLayout) (view3 == null ? null : view3.findViewById(R.id.swipe))).isRefreshing()) {
            View view4 = transactionDetailFragment.getView();
            ((SwipeRefreshLayout) (view4 != null ? view4.findViewById(R.id.swipe) : null)).setRefreshing(false);
        }
    }
}
