/*
 * Refresh and paging handler for RecipeFragment, installed as both the swipe layout's refresh
 * listener and the NestedScrollView's scroll listener. onRefresh resets the screen and loads page
 * 1, while onScrollChange asks for the next page at the bottom of the scroll.
 */
package app.nav.recipe;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import app.support2.ScrollViewChildren;
import app.support2.ScrollViewMeasure;

import com.quatetra.app.R;

public final class RecipeListScrollRefreshListener implements SwipeRefreshLayout.OnRefreshListener, NestedScrollView.OnScrollChangeListener {
    public final RecipeFragment fragment;

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        RecipeFragment recipeFragment = this.fragment;
        int i5 = RecipeFragment.INITIAL_OFFSET;
        Intrinsics.checkNotNullParameter(recipeFragment, "this$0");
        View childView = nestedScrollView == null ? null : ScrollViewChildren.getChildView(nestedScrollView, -1);
        if (childView == null) {
            return;
        }
        // Load the next page once scrolled down to the bottom and more pages remain
        int childMeasuredHeight = ScrollViewMeasure.getChildMeasuredHeight(nestedScrollView, -1) - nestedScrollView.getMeasuredHeight();
        // i2 and i4 are the new and old scroll Y, so only downward movement counts; with
        // currentPage 1 and lastPage 3, the check passes.
        if (i2 < childMeasuredHeight || i2 <= i4 || recipeFragment.lastPage <= recipeFragment.currentPage) {
            return;
        }
        // requestedPage is ahead of currentPage while a page is still on its way, so repeated
        // scroll events ask for page 2 only once, until count reports 2.
        if (recipeFragment.requestedPage != recipeFragment.currentPage) {
            return;
        }
        recipeFragment.requestedPage = recipeFragment.currentPage + 1;
        recipeFragment.getViewModel().loadRecipes(recipeFragment.currentPage + 1);
    }

    @Override
    public void onRefresh() {
        RecipeFragment recipeFragment = this.fragment;
        int i = RecipeFragment.INITIAL_OFFSET;
        Intrinsics.checkNotNullParameter(recipeFragment, "this$0");
        View view = recipeFragment.getView();
        ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipe))).setRefreshing(true);
        View view2 = recipeFragment.getView();
        ((ConstraintLayout) (view2 == null ? null : view2.findViewById(R.id.viewEmpty))).setVisibility(8);
        // Both adapters are cleared and requestedPage is reset before page 1 is requested, so
        // reloaded rows don't stack on old ones and paging resumes once count reports 1.
        recipeFragment.favoriteAdapter.clear();
        recipeFragment.latestAdapter.clear();
        recipeFragment.requestedPage = 1;
        recipeFragment.getViewModel().loadRecipes(1);
    }

    public RecipeListScrollRefreshListener(RecipeFragment recipeFragment, int i) {
        this.fragment = recipeFragment;
    }
}
