/*
 * Callback bound to RecipeListFragment.onEmpty. A true value makes the fragment's viewEmpty layout
 * visible when page is 1, and a false value hides it with GONE.
 */
package recipe.me.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatetra.app.R;

import fe.l_2;

import app.core.i_2;

public final class EmptyStateFunction extends i_2 implements l_2 {
    public EmptyStateFunction(RecipeListFragment recipeListFragment) {
        super(1, recipeListFragment, RecipeListFragment.class, "onEmpty", "onEmpty(Z)V", 0);
    }

    @Override
    public final Object f(Object p1) {
        // p1 must be a Boolean; any other type fails the cast.
        boolean isEmpty = ((Boolean) p1).booleanValue();
        RecipeListFragment recipeListFragment = (RecipeListFragment) this.o;
        RecipeListFragment.Factory factory = RecipeListFragment.factory;
        if (isEmpty) {
            // The empty state is only shown for the first page
            if (recipeListFragment.page == 1) {
                View view = recipeListFragment.getView();
                ConstraintLayout constraintLayout = (ConstraintLayout) (view != null ? view.findViewById(R.id.viewEmpty) : null);
                constraintLayout.setVisibility(View.VISIBLE);
            }
        } else {
            View view = recipeListFragment.getView();
            ConstraintLayout constraintLayout2 = (ConstraintLayout) (view != null ? view.findViewById(R.id.viewEmpty) : null);
            constraintLayout2.setVisibility(View.GONE);
        }
        return wd.k_2.a;
    }
}
