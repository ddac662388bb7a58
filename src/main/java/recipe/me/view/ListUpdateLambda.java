package recipe.me.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListUpdateLambda extends Lambda implements Function1<Object, kotlin.Unit> {
    public final RecipeListFragment fragment;

    public ListUpdateLambda(RecipeListFragment fragment2) {
        super(1);
        this.fragment = fragment2;
    }

    /**
     * Replaces the adapter contents with each list observed; returns wd.k_2.a as a no-value
     * result.
     */
    @Override
    public final kotlin.Unit invoke(Object p1) {
        List it = (List) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.adapter.submitList(it);
        return kotlin.Unit.INSTANCE;
    }
}
