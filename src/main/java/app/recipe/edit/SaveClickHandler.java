/*
 * Callback run with a MaterialDialog: it asks the fragment's RecipeEditViewModel to delete the
 * recipe whose id the fragment holds, then dismisses the dialog.
 */
package app.recipe.edit;

import androidx.lifecycle.ViewModelKt;

import com.afollestad.materialdialogs.MaterialDialog;

public final class SaveClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final RecipeEditFragment fragment;

    public SaveClickHandler(RecipeEditFragment recipeEditFragment) {
        super(1);
        this.fragment = recipeEditFragment;
    }

    @Override
    public kotlin.Unit invoke(Object obj) { f(obj); return kotlin.Unit.INSTANCE; }
    public Object f(Object obj) {
        MaterialDialog alertBuilder = (MaterialDialog) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertBuilder, "it");
        RecipeEditFragment fragment = this.fragment;
        int index = RecipeEditFragment.DEFAULT_INDEX;
        RecipeEditViewModel viewModel = fragment.getViewModel();
        // recipeId is set by OnDataFunction when the recipe loads, so this should only run after
        // the recipe data has arrived.
        int recipeId = this.fragment.recipeId;
        RecipeDeleteCoroutineKt.recipeDelete(viewModel, recipeId);
        alertBuilder.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
