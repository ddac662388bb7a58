/*
 * Maps a Boolean stream onto the upload-waiting dialog of a RecipeEditFragment: true shows
 * waitingDialog and false dismisses it. It works the same way as DeleteLoadingFunction, but
 * targets waitingDialog instead of deleteWaitingDialog.
 */
package app.recipe.edit;

import com.afollestad.materialdialogs.MaterialDialog;

public final class LoadingUploadFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    private final Object o = this.receiver;
    public LoadingUploadFunction(RecipeEditFragment recipeEditFragment) {
        super(1, recipeEditFragment, RecipeEditFragment.class, "onLoadingUpload", "onLoadingUpload(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        RecipeEditFragment recipeEditFragment = (RecipeEditFragment) this.o;
        MaterialDialog alertBuilder = recipeEditFragment.waitingDialog;
        if (booleanValue) {
            // Skipped while the dialog has not been created yet.
            if (alertBuilder != null) {
                alertBuilder.show();
            }
        } else if (alertBuilder != null) {
            alertBuilder.dismiss();
        }
        return kotlin.Unit.INSTANCE;
    }
}
