package recipe.me.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatetra.app.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound to the fragment's onEmpty(Z)V; shows or hides viewEmpty.
 */
public final class EmptyStateFunction extends FunctionReferenceImpl implements Function1<Object, kotlin.Unit> {
    public EmptyStateFunction(RecipeListFragment recipeListFragment) {
        super(1, recipeListFragment, RecipeListFragment.class, "onEmpty", "onEmpty(Z)V", 0);
    }

    @Override
    public final kotlin.Unit invoke(Object p1) {
        boolean isEmpty = ((Boolean) p1).booleanValue();
        RecipeListFragment recipeListFragment = (RecipeListFragment) this.receiver;
        RecipeListFragment.Factory factory = RecipeListFragment.factory;
        // An empty later page leaves the rows from earlier pages visible.
        if (isEmpty) {
            // The empty state is only shown for the first page
            if (recipeListFragment.page == 1) {
                View view = recipeListFragment.getView();
                ConstraintLayout constraintLayout = (ConstraintLayout) (view != null ? view.findViewById(R.id.viewEmpty) : null);
                constraintLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // A non-empty result hides the empty view whatever the current page is.
            View view = recipeListFragment.getView();
            ConstraintLayout constraintLayout2 = (ConstraintLayout) (view != null ? view.findViewById(R.id.viewEmpty) : null);
            constraintLayout2.setVisibility(View.GONE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
