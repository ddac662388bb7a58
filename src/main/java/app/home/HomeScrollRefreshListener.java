/*
 * Drives loading for MoreFragment's paged list from two events. A pull-to-refresh clears the
 * adapter and categories and reloads page 1. A downward scroll that reaches the bottom requests
 * page + 1. Both events read the fragment's moreType and moreId. The fragment's scrollY field acts
 * as the total page count, since TotalPagesSetter stores totals there.
 */
package app.home;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.support2.ScrollViewChildren;
import app.support2.ScrollViewMeasure;
import app.util3.ViewState;

import com.quatetra.app.R;

public final class HomeScrollRefreshListener implements NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {
    public final MoreFragment owner;

    public HomeScrollRefreshListener(MoreFragment moreFragment, int kind) {
        this.owner = moreFragment;
    }

    @Override
    public void onRefresh() {
        MoreFragment moreFragment = this.owner;
        int classInit = MoreFragment.CLASS_INIT;
        ge.j_2.e(moreFragment, "this$0");
        View view = moreFragment.getView();
        ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipe))).setRefreshing(true);
        // Clearing first makes page 1 replace the old items, because FeedObserver only appends.
        moreFragment.adapter.clear();
        moreFragment.getViewModel().categoriesMutable.j(ViewState.EMPTY);
        Integer num = moreFragment.moreType;
        ge.j_2.c(num);
        int intValue = num.intValue();
        Integer num2 = moreFragment.moreId;
        ge.j_2.c(num2);
        moreFragment.loadItems(intValue, num2, 1);
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        MoreFragment moreFragment = this.owner;
        int classInit = MoreFragment.CLASS_INIT;
        ge.j_2.e(moreFragment, "this$0");
        View childAt = nestedScrollView == null ? null : ScrollViewChildren.getChildView(nestedScrollView, -1);
        // Load the next page once scrolled down to the bottom while more pages remain.
        if (childAt != null && (scrollY >= (ScrollViewMeasure.getChildMeasuredHeight(nestedScrollView, -1) - nestedScrollView.getMeasuredHeight()) && scrollY > oldScrollY && moreFragment.scrollY > moreFragment.page)) {
            Integer num = moreFragment.moreType;
            ge.j_2.c(num);
            int intValue = num.intValue();
            Integer num2 = moreFragment.moreId;
            ge.j_2.c(num2);
            moreFragment.loadItems(intValue, num2, moreFragment.page + 1);
        }
    }
}
