package app.recipesearch;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Passes each emitted list of search results to the fragment's result adapter.
 */
public final class SearchResultsObserver extends Lambda implements Function1 {
    public final RecipeSearchFragment fragment;

    @Override
    public Object invoke(Object value) {
        List<?> list = (List<?>) value;

        // A null list fails here and never reaches the adapter.
        Intrinsics.checkNotNullParameter(list, "it");

        fragment.resultAdapter.submitList(list);

        return Unit.INSTANCE;
    }

    public SearchResultsObserver(RecipeSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
