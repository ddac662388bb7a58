package app.recipe.detail;

import java.util.List;

public final class IngredientListObserver extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    private final Object o = this.receiver;

    @Override
    public kotlin.Unit invoke(Object obj) { f(obj); return kotlin.Unit.INSTANCE; }
    public Object f(Object obj) {
        List listIngredient = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listIngredient, "p0");
        RecipeDetailFragment fragment = (RecipeDetailFragment) this.o;
        // The list is stored before refreshIngredients runs, so the refresh reads the new data.
        fragment.ingredients = listIngredient;
        fragment.refreshIngredients();
        return kotlin.Unit.INSTANCE;
    }

    public IngredientListObserver(RecipeDetailFragment recipeDetailFragment) {
        super(1, recipeDetailFragment, RecipeDetailFragment.class, "onIngredientData", "onIngredientData(Ljava/util/List;)V", 0);
    }
}
