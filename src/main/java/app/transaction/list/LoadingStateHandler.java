/*
 * Bound function reference to the fragment's onIsLoading callback, switching the screen between
 * its loading and idle looks. While loading, the skeleton loader is shown and the empty view
 * hidden; when loading ends, the skeleton is hidden and a running swipe-to-refresh spinner, such
 * as the one ScrollRefreshListener.onRefresh starts, is stopped.
 */
package app.transaction.list;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import skeleton.SkeletonLoader;
import kotlin.Unit;

import com.quatetra.app.R;

public final class LoadingStateHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        return invoke((Boolean) value);
    }

    public LoadingStateHandler(TransactionListFragment transactionListFragment) {
        super(1, transactionListFragment, TransactionListFragment.class, "onIsLoading", "onIsLoading(Z)V", 0);
    }

    public Unit invoke(Boolean bool) {
        boolean booleanValue = bool.booleanValue();
        TransactionListFragment transactionListFragment = (TransactionListFragment) this.receiver;
        if (booleanValue) {
            SkeletonLoader skeletonLoader = transactionListFragment.pagingHelper;
            // The fragment's pagingHelper must be assigned before the first loading update,
            // otherwise Kotlin's uninitialized-property error is thrown, naming the property
            // skeleton.
            if (skeletonLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
            skeletonLoader.show();
            // The empty view is hidden so it is not shown beside the skeleton while a load runs.
            View view = transactionListFragment.getView();
            ((ConstraintLayout) (view == null ? null : view.findViewById(R.id.viewEmpty))).setVisibility(8);
        } else {
            SkeletonLoader skeletonLoader2 = transactionListFragment.pagingHelper;
            if (skeletonLoader2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
            skeletonLoader2.hide();
            View view2 = transactionListFragment.getView();
            // setRefreshing(false) is called only when the spinner is actually running.
            if (((SwipeRefreshLayout) (view2 == null ? null : view2.findViewById(R.id.swipe))).isRefreshing()) {
                View view3 = transactionListFragment.getView();
                ((SwipeRefreshLayout) (view3 != null ? view3.findViewById(R.id.swipe) : null)).setRefreshing(false);
            }
        }
        return Unit.INSTANCE;
    }
}
