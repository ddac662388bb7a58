/*
 * Copies each emitted number into the fragment's pageOffset. SearchScrollListener fetches another
 * page on scroll only while pageOffset is greater than page.
 */
package app.recipesearch;

import app.core.Lambda;
import app.utils.Unit;

import kotlin.jvm.functions.Function1;

public final class SearchPageCountSetter extends Lambda implements Function1 {
    public final RecipeSearchFragment fragment;

    public SearchPageCountSetter(RecipeSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        int pageCount = ((Number) value).intValue();

        fragment.pageOffset = pageCount;

        return Unit.INSTANCE;
    }
}
