package app.recipe.detail;

import e7.t0_2;

public final class CartConfirmAction extends ge.k_2 implements fe.l_2 {
    public final int id;
    public final RecipeDetailFragment fragment;

    public CartConfirmAction(RecipeDetailFragment recipeDetailFragment, int id) {
        this.fragment = recipeDetailFragment;
        this.id = id;
        super(1);
    }

    @Override
    public Object f(Object obj) {
        q1.c_2 it = (q1.c_2) obj;
        ge.j_2.e(it, "it");
        RecipeDetailFragment recipeDetailFragment = this.fragment;
        int num = RecipeDetailFragment.DEFAULT_FLAGS;
        RecipeDetailViewModel viewModel = recipeDetailFragment.getViewModel();
        int id = this.id;
        // The dialog is dismissed right after DeleteRecipeJob is started, without waiting for its
        // result.
        j5.j_2.f(t0_2.k(viewModel), null, 0, new DeleteRecipeJob(viewModel, id, null), 3, null);
        it.dismiss();
        return wd.k_2.a;
    }
}
