/*
 * Maps a Boolean stream onto the viewMain layout of a RecipeEditFragment, hiding the main content
 * while the value is true and showing it again when false.
 */
package app.recipe.edit;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.quatetra.app.R;

public final class ProgressVisibilityFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    private final Object o = this.receiver;
    public ProgressVisibilityFunction(RecipeEditFragment recipeEditFragment) {
        super(1, recipeEditFragment, RecipeEditFragment.class, "onProgress", "onProgress(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Fragment receiver = (RecipeEditFragment) this.o;
        int index = RecipeEditFragment.DEFAULT_INDEX;
        // The value is inverted: true gives View.GONE (8) and false gives View.VISIBLE (0). This
        // needs the fragment's view to exist.
        View view = receiver.getView();
        ((ConstraintLayout) (view == null ? null : view.findViewById(R.id.viewMain)))
                .setVisibility(booleanValue ? 8 : 0);
        return kotlin.Unit.INSTANCE;
    }
}
