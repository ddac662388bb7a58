package address2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.support2.ScrollViewChildren;
import app.support2.ScrollViewMeasure;

/**
 * Serves the list fragment both as the scroll listener that loads further pages and as the swipe
 * listener that reloads from page 1. The fragment registers one instance for each role, and both
 * read and call the same fragment.
 */
public final class ScrollRefreshListener implements NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {
    public final AddressListFragment fragment;

    @Override
    public void onScrollChange(NestedScrollView nsv, int sx, int sy, int ox, int oy) {
        AddressListFragment this$0 = this.fragment;
        int none = AddressListFragment.NONE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Loads the next page once the list is scrolled down to its end
        View view = nsv == null ? null : ScrollViewChildren.getChildView(nsv, -1);
        if (view != null) {
            int listMeasuredHeight = ScrollViewMeasure.getChildMeasuredHeight(nsv, -1);
            int phoneMeasuredHeight = nsv.getMeasuredHeight();
            // The bottom is reached when the scroll offset meets the child's height minus the
            // viewport height; a 3000px child in a 1200px view triggers at sy 1800 or more. sy >
            // oy limits this to downward scrolls.
            if (sy >= listMeasuredHeight - phoneMeasuredHeight) {
                if (sy > oy) {
                    int totalPages  = this$0.totalPages;
                    int currentPage = this$0.currentPage;

                    // This only asks for pages below the total: currentPage 2 of 3 loads page 3,
                    // and 3 of 3 loads nothing. currentPage itself changes when
                    // CurrentPageObserver receives the view model's value.
                    if (totalPages > currentPage)
                        this$0.loadPage(currentPage + 1);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        AddressListFragment this$0 = this.fragment;
        int none = AddressListFragment.NONE;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");

        this$0.refreshList();
    }

    public ScrollRefreshListener(AddressListFragment fragment, int none) {
        this.fragment = fragment;
    }
}
