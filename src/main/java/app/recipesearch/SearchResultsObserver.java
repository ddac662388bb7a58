/*
 * Passes each emitted result list straight to the fragment's resultAdapter through submitList,
 * after a non-null check. The cast assumes the observed LiveData carries a List.
 */
package app.recipesearch;

import java.util.List;

import app.core.Intrinsics;
import app.core.Lambda;
import app.utils.Unit;

import kotlin.jvm.functions.Function1;

public final class SearchResultsObserver extends Lambda implements Function1 {
    public final RecipeSearchFragment fragment;

    @Override
    public Object invoke(Object value) {
        List<?> list = (List<?>) value;

        Intrinsics.checkNotNullParameter(list, "it");

        fragment.resultAdapter.submitList(list);

        return Unit.INSTANCE;
    }

    public SearchResultsObserver(RecipeSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
