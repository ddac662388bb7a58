package app.recipe.edit;

import e7.t0_2;

import q1.c_2;

/**
 * Dialog callback that deletes the fragment's recipe through the view model, then dismisses the
 * dialog.
 */
public final class SaveClickHandler extends ge.k_2 implements fe.l_2 {
    public final RecipeEditFragment fragment;

    public SaveClickHandler(RecipeEditFragment recipeEditFragment) {
        super(1);
        this.fragment = recipeEditFragment;
    }

    @Override
    public Object f(Object obj) {
        c_2 alertBuilder = (c_2) obj;
        ge.j_2.e(alertBuilder, "it");
        RecipeEditFragment fragment = this.fragment;
        int index = RecipeEditFragment.DEFAULT_INDEX;
        RecipeEditViewModel viewModel = fragment.getViewModel();
        // recipeId is read at click time, so it holds the id stored by the last onData.
        int recipeId = this.fragment.recipeId;
        j5.j_2.f(t0_2.k(viewModel), null, 0, new RecipeDeleteCoroutine(viewModel, recipeId, null), 3, null);
        alertBuilder.dismiss();
        return wd.k_2.a;
    }
}
