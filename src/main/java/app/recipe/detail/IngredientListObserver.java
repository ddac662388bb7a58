package app.recipe.detail;

import java.util.List;

public final class IngredientListObserver extends ge.i_2 implements fe.l_2 {

    @Override
    public Object f(Object obj) {
        List listIngredient = (List) obj;
        ge.j_2.e(listIngredient, "p0");
        RecipeDetailFragment fragment = (RecipeDetailFragment) this.o;
        // The list is stored before refreshIngredients runs, so the refresh reads the new data.
        fragment.ingredients = listIngredient;
        fragment.refreshIngredients();
        return wd.k_2.a;
    }

    public IngredientListObserver(RecipeDetailFragment recipeDetailFragment) {
        super(1, recipeDetailFragment, RecipeDetailFragment.class, "onIngredientData", "onIngredientData(Ljava/util/List;)V", 0);
    }
}
