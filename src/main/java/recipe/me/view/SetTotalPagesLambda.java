package recipe.me.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SetTotalPagesLambda extends Lambda implements Function1<Object, kotlin.Unit> {
    public final RecipeListFragment fragment;

    public SetTotalPagesLambda(RecipeListFragment fragment2) {
        super(1);
        this.fragment = fragment2;
    }

    @Override
    public final kotlin.Unit invoke(Object p1) {
        // offset is the upper bound: the scroll listener loads another page only while offset
        // exceeds page.
        this.fragment.offset = ((Number) p1).intValue();
        return kotlin.Unit.INSTANCE;
    }
}
