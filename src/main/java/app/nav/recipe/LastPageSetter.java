/*
 * Callback for the view model's total LiveData: stores each value, read as a Number, in
 * RecipeFragment.lastPage, which the scroll listener compares with currentPage.
 */
package app.nav.recipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LastPageSetter extends Lambda implements Function1 {
    public final RecipeFragment fragment;

    @Override
    public Object invoke(Object obj) {
        this.fragment.lastPage = ((Number) obj).intValue();
        return Unit.INSTANCE;
    }

    public LastPageSetter(RecipeFragment recipeFragment) {
        super(1);
        this.fragment = recipeFragment;
    }
}
