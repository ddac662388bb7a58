/*
 * Serves both pull-to-refresh and scroll events for NotificationOrderFragment, working through its
 * views, adapter and loadPage. A refresh starts the spinner, hides the empty view, clears the
 * adapter and requests page 1; the loading observer later stops the spinner. A downward scroll
 * that reaches the bottom requests currentPage + 1, but only while more pages exist and no request
 * is pending.
 */
package app.notification3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import app.support2.ScrollViewChildren;
import app.support2.ScrollViewMeasure;

import com.quatetra.app.R;

/**
 * Reloads the first page on pull-to-refresh and loads the next page when the scroll view reaches its end.
 */
public final class NotificationRefreshListener implements SwipeRefreshLayout.OnRefreshListener, NestedScrollView.OnScrollChangeListener {

    public NotificationRefreshListener(NotificationOrderFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        NotificationOrderFragment fragment = this.fragment;
        int defaultPage = NotificationOrderFragment.DEFAULT_PAGE;
        View view2 = fragment.getView();
        ((SwipeRefreshLayout) (view2 == null ? null : view2.findViewById(R.id.swipe))).setRefreshing(true);
        View view1 = fragment.getView();
        ((ConstraintLayout) (view1 == null ? null : view1.findViewById(R.id.viewEmpty))).setVisibility(8);

        // The adapter is cleared before page 1 is requested, so rows from before the refresh are
        // gone when the new list arrives.
        fragment.adapter.clearItems();
        fragment.loadPage(1);
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int defaultPage = NotificationOrderFragment.DEFAULT_PAGE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Without a child there is no content height to compare against, so nothing is loaded.
        View child = view == null ? null : ScrollViewChildren.getChildView(view, -1);
        if (child == null) return;

        int childMeasuredHeight = ScrollViewMeasure.getChildMeasuredHeight(view, -1);
        int viewMeasuredHeight = view.getMeasuredHeight();

        // The end is reached when scrollY is at least the content height minus the viewport
        // height. Example: content 2400 and viewport 800 trigger at scrollY 1600 or more.
        // Requiring scrollY > oldScrollY ignores upward scrolls.
        if (scrollY >= (childMeasuredHeight - viewMeasuredHeight) && scrollY > oldScrollY) {
            int totalPages = fragment.totalPages;
            int currentPage = fragment.currentPage;
            // Example: totalPages 3 with currentPage 3 requests nothing. While totalPages is still
            // 0, nothing is requested.
            if (totalPages > currentPage) {
                // A request still in flight leaves requestedPage ahead of currentPage. Returning
                // here keeps repeated scroll events from requesting the same page again.
                if (fragment.requestedPage != currentPage) return;
                int nextPage = currentPage + 1;
                fragment.loadPage(nextPage);
            }
        }
    }

    public final NotificationOrderFragment fragment;
}
