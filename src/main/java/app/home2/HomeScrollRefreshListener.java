/*
 * Drives paging and pull-to-refresh for the home fragment by reading and writing its page
 * counters. Scrolling down to the bottom of the scroll view requests the next page once, guarded
 * by requestedPage. A refresh clears the home adapter, resets requestedPage to 1 and reloads
 * wallet, page 1 and order-group invites through the view model. currentPage and pendingCount are
 * updated by PageObserver and PageCountObserver.
 */
package app.home2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;

import kotlin.jvm.internal.Intrinsics;
import app.support2.ScrollViewChildren;
import app.support2.ScrollViewMeasure;

public final class HomeScrollRefreshListener implements NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    /**
     * The int argument is not stored; only the fragment is kept.
     */
    public HomeScrollRefreshListener(HomeFragment homeFragment, int i) {
        this.fragment = homeFragment;
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        HomeFragment fragment = this.fragment;
        int i = HomeFragment.DEFAULT_FLAGS;
        // The bottom test compares scrollY with child height minus viewport height: a 2000 px
        // child in an 800 px view counts as at the bottom from scrollY 1200. pendingCount >
        // currentPage stops paging past the last page.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Load the next page once the bottom is reached while scrolling down
        if ((nestedScrollView == null ? null : ScrollViewChildren.getChildView(nestedScrollView, -1)) != null && scrollY >= ScrollViewMeasure.getChildMeasuredHeight(nestedScrollView, -1) - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY && fragment.pendingCount > fragment.currentPage) {
            // A requestedPage that differs from currentPage means a request is still outstanding,
            // so more bottom scrolls are ignored. Example: currentPage 2, pendingCount 5 makes
            // requestedPage 3 and loads page 3; further scrolls do nothing until PageObserver sets
            // currentPage to 3.
            if (fragment.requestedPage != fragment.currentPage) return;
            fragment.requestedPage = fragment.currentPage + 1;
            fragment.getHomeViewModel().loadHome(fragment.currentPage + 1);
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        HomeFragment fragment = this.fragment;
        int i = HomeFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The swipe spinner is turned on here and turned off by ProgressBinder once loading ends.
        View view = fragment.getView();
        ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipe))).setRefreshing(true);
        // Items are cleared and requestedPage is reset to 1 so the page-1 result starts the list
        // again and paging restarts from the first page.
        fragment.homeAdapter.clearItems();
        fragment.requestedPage = 1;
        fragment.getHomeViewModel().loadWallet();
        fragment.getHomeViewModel().loadHome(1);
        fragment.getHomeViewModel().loadOrderGroupInvites();
    }
}
