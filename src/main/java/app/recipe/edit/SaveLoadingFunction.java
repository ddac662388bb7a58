/*
 * Switches the save button between a busy state and an idle state from a Boolean stream. True
 * clears the button text and shows btnProgress; false restores the recipe_save label and hides the
 * spinner. Each branch only picks the ProgressBar and a visibility value, and the single
 * setVisibility call after the if applies it.
 */
package app.recipe.edit;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.quatetra.app.R;

public final class SaveLoadingFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    private final Object o = this.receiver;
    public SaveLoadingFunction(RecipeEditFragment recipeEditFragment) {
        super(1, recipeEditFragment, RecipeEditFragment.class, "onLoadingSave", "onLoadingSave(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Fragment receiver = (RecipeEditFragment) this.o;
        int index = RecipeEditFragment.DEFAULT_INDEX;
        ProgressBar btnProgress;
        int visibility;
        // 0 is View.VISIBLE and 8 is View.GONE; for example, true yields empty button text with
        // the spinner visible in place of the label.
        if (booleanValue) {
            // Both branches look the views up again, and both need the fragment's view to exist.
            View view = receiver.getView();
            ((Button) (view == null ? null : view.findViewById(R.id.btn))).setText("");
            View view1 = receiver.getView();
            btnProgress = (ProgressBar) (view1 == null ? null : view1.findViewById(R.id.btnProgress));
            visibility = 0;
        } else {
            View view = receiver.getView();
            ((Button) (view == null ? null : view.findViewById(R.id.btn)))
                    .setText(receiver.getString(R.string.recipe_save));
            View view1 = receiver.getView();
            btnProgress = (ProgressBar) (view1 == null ? null : view1.findViewById(R.id.btnProgress));
            visibility = 8;
        }
        btnProgress.setVisibility(visibility);
        return kotlin.Unit.INSTANCE;
    }
}
