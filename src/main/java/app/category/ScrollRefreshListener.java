/*
 * Serves both as the category grid's scroll listener, which loads the next page at the bottom, and
 * as its swipe-refresh listener, which reloads from page 1. Either role keeps no state of its own.
 * It reads and writes the fragment's currentPage, lastPage and requestedFromPage.
 */
package app.category;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.support2.ScrollViewChildren;
import app.support2.ScrollViewMeasure;

import com.quatetra.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollRefreshListener implements NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {
    public final CategoryFragment fragment;

    /**
     * The type argument is not kept, so any instance answers both scroll and refresh events.
     */
    public ScrollRefreshListener(CategoryFragment categoryFragment, int type) {
        this.fragment = categoryFragment;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        CategoryFragment owner = this.fragment;
        int flag = CategoryFragment.defaultFlag;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Load the next page when scrolled down to the bottom and more pages remain
        if ((nestedScrollView == null ? null : ScrollViewChildren.getChildView(nestedScrollView, -1)) != null && scrollY >= ScrollViewMeasure.getChildMeasuredHeight(nestedScrollView, -1) - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY && owner.lastPage > owner.currentPage && owner.currentPage != owner.requestedFromPage) {
            // Marks the page the request was sent from, so repeated scroll events at the bottom
            // send only one request.
            owner.requestedFromPage = owner.currentPage;
            owner.getViewModel().getData(owner.currentPage + 1);
        }
    }

    @Override
    public void onRefresh() {
        CategoryFragment owner = this.fragment;
        int flag = CategoryFragment.defaultFlag;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        View view = owner.getView();
        ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipe))).setRefreshing(true);
        // The adapter is cleared first because ListObserver appends, and the reloaded first page
        // would otherwise follow the old items.
        owner.adapter.clear();
        // Resets the guard so that loading more pages can resume after the reload.
        owner.requestedFromPage = -1;
        owner.getViewModel().getData(1);
    }
}
