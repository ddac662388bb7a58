/*
 * Callback bound to RecipeListFragment.isOnLoading. A true value calls a() on pagingHelper and
 * hides viewEmpty; a false value calls b() and ends the swipe refresh indicator if it is showing.
 */
package recipe.me.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;

import fe.l_2;

import app.core.i_2;
import app.core.j_2;

public final class LoadingStateFunction extends i_2 implements l_2 {
    public LoadingStateFunction(RecipeListFragment recipeListFragment) {
        super(1, recipeListFragment, RecipeListFragment.class, "isOnLoading", "isOnLoading(Z)V", 0);
    }

    @Override
    public final Object f(Object p1) {
        boolean isLoading = ((Boolean) p1).booleanValue();
        RecipeListFragment recipeListFragment = (RecipeListFragment) this.o;
        if (isLoading) {
            q3.a_2 skeletonLoader = recipeListFragment.pagingHelper;
            // pagingHelper has to be set before the first call; when it is null, j_2.k is called
            // with "skeleton" and throw null then raises a NullPointerException.
            if (skeletonLoader == null) {
                j_2.k("skeleton");
                throw null;
            }
            skeletonLoader.a();
            // The value 8 below is View.GONE, so viewEmpty is hidden during loading even if an
            // earlier empty result showed it.
            View view = recipeListFragment.getView();
            ((ConstraintLayout) (view != null ? view.findViewById(R.id.viewEmpty) : null)).setVisibility(8);
        } else {
            q3.a_2 skeletonLoader2 = recipeListFragment.pagingHelper;
            if (skeletonLoader2 == null) {
                j_2.k("skeleton");
                throw null;
            }
            skeletonLoader2.b();
            View view = recipeListFragment.getView();
            // The indicator is turned off only while it is refreshing, as set by
            // PagingRefreshListener.onRefresh.
            if (((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipe))).isRefreshing()) {
                View view2 = recipeListFragment.getView();
                ((SwipeRefreshLayout) (view2 != null ? view2.findViewById(R.id.swipe) : null)).setRefreshing(false);
            }
        }
        return wd.k_2.a;
    }
}
