/*
 * Drives paging and pull-to-refresh for RecipeSearchFragment. A downward scroll that reaches the
 * end of the scroll view's content asks the view model for page + 1 of the current query, as long
 * as pageOffset is above page. A refresh turns on the swipe spinner, hides the empty view, clears
 * the results and searches the current page again.
 */
package app.recipesearch;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.Intrinsics;
import app.support2.ScrollViewChildren;
import app.support2.ScrollViewMeasure;

import com.quatetra.app.R;

public final class SearchScrollListener implements NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {
    public final RecipeSearchFragment owner;

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int defaultOffset = RecipeSearchFragment.DEFAULT_OFFSET;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");

        View child = (nestedScrollView == null) ? null
                : ScrollViewChildren.getChildView(nestedScrollView, -1);

        if (child != null) {
            int childHeight = ScrollViewMeasure.getChildMeasuredHeight(nestedScrollView, -1);

            // Example: content 2400 tall in a 900-tall view means scrollY must reach 1500 while
            // moving down. With page 3 and pageOffset 3 nothing more is fetched; with pageOffset 4
            // page 4 is requested.
            if (scrollY >= childHeight - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY && owner.pageOffset > owner.page) {
                owner.getViewModel().search(owner.query, owner.page + 1);
            }
        }
    }

    @Override
    public void onRefresh() {
        int defaultOffset = RecipeSearchFragment.DEFAULT_OFFSET;
        Intrinsics.checkNotNullParameter(owner, "this$0");

        View view = owner.getView();

        SwipeRefreshLayout swipe = view == null
                ? null
                : view.findViewById(R.id.swipe);

        swipe.setRefreshing(true);

        view = owner.getView();

        ConstraintLayout empty = view == null
                ? null
                : view.findViewById(R.id.viewEmpty);

        empty.setVisibility(View.GONE);

        owner.resultAdapter.clear();
        // This reloads owner.page as it stands, not page 1.
        owner.getViewModel().search(owner.query, owner.page);
    }

    public SearchScrollListener(RecipeSearchFragment owner, int unused) {
        this.owner = owner;
    }
}
