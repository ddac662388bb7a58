package app.recipe.edit;

import app.ui.BaseFragment;

public final class LoadingFunction extends ge.i_2 implements fe.l_2 {
    public LoadingFunction(RecipeEditFragment recipeEditFragment) {
        super(1, recipeEditFragment, RecipeEditFragment.class, "onLoading", "onLoading(Z)V", 0);
    }

    @Override
    public Object f(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BaseFragment receiver = (RecipeEditFragment) this.o;
        int index = RecipeEditFragment.DEFAULT_INDEX;
        // Loading state goes to the shared indicator that BaseFragment provides.
        receiver.showLoading(booleanValue);
        return wd.k_2.a;
    }
}
