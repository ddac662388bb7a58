/*
 * Observer bound to a fragment as a reference to its onIngredientData handler. Each emitted
 * ingredient list replaces the fragment's ingredients field, and the fragment is then asked to
 * refresh.
 */
package app.recipe.detail;

import java.util.List;

public final class IngredientListObserver extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    private final Object o = this.receiver;

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        List listIngredient = (List) obj;
        // A null list is rejected with an exception before the fragment is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listIngredient, "p0");
        RecipeDetailFragment fragment = (RecipeDetailFragment) this.o;
        // The field is assigned before refreshIngredients is called.
        fragment.ingredients = listIngredient;
        fragment.refreshIngredients();
        return kotlin.Unit.INSTANCE;
    }

    public IngredientListObserver(RecipeDetailFragment recipeDetailFragment) {
        super(1, recipeDetailFragment, RecipeDetailFragment.class, "onIngredientData", "onIngredientData(Ljava/util/List;)V", 0);
    }
}
