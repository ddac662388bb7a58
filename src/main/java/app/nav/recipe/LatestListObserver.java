package app.nav.recipe;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LatestListObserver extends Lambda implements Function1 {
    public final RecipeFragment fragment;

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        // Appends each page, not the setItems the favorite list uses. onRefresh still clears this
        // adapter before reloading.
        this.fragment.latestAdapter.addItems(list);
        return Unit.INSTANCE;
    }

    public LatestListObserver(RecipeFragment recipeFragment) {
        super(1);
        this.fragment = recipeFragment;
    }
}
