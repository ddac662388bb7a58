/*
 * Copies each emitted number into the fragment's page field. SearchScrollListener requests page +
 * 1 from it, and onRefresh reloads that same page.
 */
package app.recipesearch;

import app.core.Lambda;
import app.utils.Unit;

import kotlin.jvm.functions.Function1;

public final class SearchPageSetter extends Lambda implements Function1 {
    public final RecipeSearchFragment fragment;

    public SearchPageSetter(RecipeSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        int page = ((Number) value).intValue();

        fragment.page = page;

        return Unit.INSTANCE;
    }
}
