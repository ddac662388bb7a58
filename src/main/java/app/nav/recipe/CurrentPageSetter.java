/*
 * Callback for the view model's count LiveData: each value it gets, read as a Number, becomes
 * RecipeFragment.currentPage, and it returns Unit.
 */
package app.nav.recipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CurrentPageSetter extends Lambda implements Function1 {
    public final RecipeFragment fragment;

    @Override
    public Object invoke(Object obj) {
        this.fragment.currentPage = ((Number) obj).intValue();
        return Unit.INSTANCE;
    }

    public CurrentPageSetter(RecipeFragment recipeFragment) {
        super(1);
        this.fragment = recipeFragment;
    }
}
