/*
 * Handles paging for RecipeListFragment. Reaching the bottom while scrolling down asks the view
 * model for the next page, and a pull-to-refresh resets the adapter and reloads page 1. Both read
 * page, offset and recipeType from the fragment.
 */
package recipe.me.view;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.support2.ScrollViewChildren;
import app.support2.ScrollViewMeasure;

import com.quatetra.app.R;

import app.core.j_2;

public final class PagingRefreshListener implements NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {
    public final RecipeListFragment fragment;

    // The second argument is not used by either listener.
    public PagingRefreshListener(RecipeListFragment fragment, int variant) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        RecipeListFragment this$0 = this.fragment;
        RecipeListFragment.Factory factory = RecipeListFragment.factory;
        j_2.e(this$0, "this$0");
        // Load the next page once the list is scrolled down to its end
        if ((v == null ? null : ScrollViewChildren.getChildView(v, -1)) != null && scrollY >= ScrollViewMeasure.getChildMeasuredHeight(v, -1) - v.getMeasuredHeight() && scrollY > oldScrollY) {
            // offset comes from SetTotalPagesLambda: with page 2 and offset 3, page 3 is loaded;
            // with page 3, no request is made.
            if (this$0.offset > this$0.page) {
                int nextPage = this$0.page + 1;
                this$0.getViewModel().loadPage(this$0.recipeType, nextPage);
            }
        }
    }

    @Override
    public void onRefresh() {
        RecipeListFragment this$0 = this.fragment;
        RecipeListFragment.Factory factory = RecipeListFragment.factory;
        j_2.e(this$0, "this$0");
        View view = this$0.getView();
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipe));
        // LoadingStateFunction switches this indicator off when loading ends.
        swipe.setRefreshing(true);
        this$0.adapter.reset();
        this$0.getViewModel().loadPage(this$0.recipeType, 1);
    }
}
