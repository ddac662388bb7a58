/*
 * Bound reference to RecipeFragment.onIsEmpty that the view model's empty LiveData drives: it
 * takes the Boolean and shows or hides the viewEmpty layout of the fragment's current view.
 */
package app.nav.recipe;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatetra.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IsEmptyObserver extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        RecipeFragment recipeFragment = (RecipeFragment) this.receiver;
        int i = RecipeFragment.INITIAL_OFFSET;
        // True maps to View.VISIBLE (0) and false to View.GONE (8), so a hidden empty state takes
        // no layout space.
        View view = recipeFragment.getView();
        ((ConstraintLayout) (view == null ? null : view.findViewById(R.id.viewEmpty))).setVisibility(booleanValue ? 0 : 8);
        return Unit.INSTANCE;
    }

    public IsEmptyObserver(RecipeFragment recipeFragment) {
        super(1, recipeFragment, RecipeFragment.class, "onIsEmpty", "onIsEmpty(Z)V", 0);
    }
}
