package recipe.me.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SetCurrentPageLambda extends Lambda implements Function1<Object, kotlin.Unit> {
    public final RecipeListFragment fragment;

    public SetCurrentPageLambda(RecipeListFragment fragment2) {
        super(1);
        this.fragment = fragment2;
    }

    @Override
    public final kotlin.Unit invoke(Object p1) {
        // page must be 1 for the empty view to show, and it is compared with offset before paging.
        this.fragment.page = ((Number) p1).intValue();
        return kotlin.Unit.INSTANCE;
    }
}
