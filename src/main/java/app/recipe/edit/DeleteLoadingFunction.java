package app.recipe.edit;

import q1.c_2;

public final class DeleteLoadingFunction extends ge.i_2 implements fe.l_2 {
    public DeleteLoadingFunction(RecipeEditFragment recipeEditFragment) {
        super(1, recipeEditFragment, RecipeEditFragment.class, "onLoadingDelete", "onLoadingDelete(Z)V", 0);
    }

    @Override
    public Object f(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        RecipeEditFragment recipeEditFragment = (RecipeEditFragment) this.o;
        // deleteWaitingDialog may be unset; the change is then ignored rather than failing.
        c_2 alertBuilder = recipeEditFragment.deleteWaitingDialog;
        // true shows the delete waiting dialog, false dismisses it.
        if (booleanValue) {
            if (alertBuilder != null) {
                alertBuilder.show();
            }
        } else if (alertBuilder != null) {
            alertBuilder.dismiss();
        }
        return wd.k_2.a;
    }
}
