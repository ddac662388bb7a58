/*
 * Drives paging and pull-to-refresh for the transaction list fragment. Scroll events that reach
 * the bottom request the next page while pageIndex exceeds mode, and a swipe refresh empties the
 * list, reloads page 1 for the current status and calls launchCount on the checkout view model.
 */
package app.transaction.list;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import app.support2.ScrollViewChildren;
import app.support2.ScrollViewMeasure;
import app.transaction.TransactionViewModel;

import com.quatetra.app.R;

public final class ScrollRefreshListener implements NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {
    public final TransactionListFragment fragment;

    public ScrollRefreshListener(TransactionListFragment transactionListFragment, int variant) {
        this.fragment = transactionListFragment;
    }

    // Loads the next page once the list is scrolled down to its end.
    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        TransactionListFragment transactionListFragment = this.fragment;
        TransactionListFragment.Companion companion = TransactionListFragment.Companion;
        Intrinsics.checkNotNullParameter(transactionListFragment, "this$0");
        if ((nestedScrollView == null ? null : ScrollViewChildren.getChildView(nestedScrollView, -1)) != null) {
            // Fires only while scrolling down with scrollY at or past the child height minus the
            // viewport height: with a 2400 px child and an 800 px viewport, scrollY 1600 coming
            // from 1550 qualifies, while 1600 coming from 1650 does not.
            if (scrollY >= (ScrollViewMeasure.getChildMeasuredHeight(nestedScrollView, -1) - nestedScrollView.getMeasuredHeight()) && scrollY > oldScrollY) {
                int totalPages = transactionListFragment.pageIndex;
                int currentPage = transactionListFragment.mode;
                if (totalPages > currentPage) {
                    // No request is made unless requestedPage still equals mode; with pageIndex 3
                    // and mode 2, page 3 is requested, and at mode 3 nothing is loaded.
                    if (transactionListFragment.requestedPage != currentPage) return;
                    transactionListFragment.loadTransactions(transactionListFragment.status, currentPage + 1);
                }
            }
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        TransactionListFragment transactionListFragment = this.fragment;
        TransactionListFragment.Companion companion = TransactionListFragment.Companion;
        Intrinsics.checkNotNullParameter(transactionListFragment, "this$0");
        View view = transactionListFragment.getView();
        ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipe))).setRefreshing(true);
        View view2 = transactionListFragment.getView();
        ((ConstraintLayout) (view2 == null ? null : view2.findViewById(R.id.viewEmpty))).setVisibility(8);
        // The adapter is emptied before the reload because loaded lists reach it through addItems
        // in ListLoadedAction.
        transactionListFragment.adapter.clearItems();
        transactionListFragment.loadTransactions(transactionListFragment.status, 1);
        transactionListFragment.getCheckoutViewModel().launchCount();
    }
}
