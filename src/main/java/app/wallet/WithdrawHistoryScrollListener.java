/*
 * Handles pull-to-refresh and end-of-list paging for WithdrawHistoryFragment, with one instance
 * created for each role. A refresh shows the spinner, clears the list, reloads the balance and
 * requests page 1.
 */
package app.wallet;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import app.support2.ScrollViewChildren;
import app.support2.ScrollViewMeasure;

import com.quatetra.app.R;

public final class WithdrawHistoryScrollListener implements SwipeRefreshLayout.OnRefreshListener, NestedScrollView.OnScrollChangeListener {

    public final WithdrawHistoryFragment fragment;

    public WithdrawHistoryScrollListener(WithdrawHistoryFragment fragment, int unused) {
        this.fragment = fragment;
    }

    // === onScrollChange ===
    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int oldX, int oldY) {
        int initialPage = WithdrawHistoryFragment.INITIAL_PAGE;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        View child = (nestedScrollView == null) ? null : ScrollViewChildren.getChildView(nestedScrollView, -1);

        if (child != null) {
            int bottom = ScrollViewMeasure.getChildMeasuredHeight(nestedScrollView, -1) - nestedScrollView.getMeasuredHeight();

            // Example: content 2000 tall in an 800-tall view gives a bottom of 1200. At y 1210,
            // moving down, with totalPages 3 and currentPage 1, this calls loadPage(2), which sets
            // requestedPage to 2.
            if (y >= bottom && y > oldY && fragment.totalPages > fragment.currentPage) {
                // A requestedPage different from currentPage means a request is still outstanding,
                // so repeated scroll events at the bottom do not start duplicate loads.
                if (fragment.requestedPage != fragment.currentPage) return;
                fragment.loadPage(fragment.currentPage + 1);
            }
        }
    }

    // === onRefresh ===
    @Override
    public void onRefresh() {
        int initialPage = WithdrawHistoryFragment.INITIAL_PAGE;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        View view = fragment.getView();
        SwipeRefreshLayout swipe = (view == null) ? null : view.findViewById(R.id.swipe);
        swipe.setRefreshing(true);

        fragment.adapter.clear();
        fragment.getViewModel().loadSaldo();
        fragment.loadPage(1);
    }
}
