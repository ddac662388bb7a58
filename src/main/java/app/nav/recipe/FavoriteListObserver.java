package app.nav.recipe;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteListObserver extends Lambda implements Function1 {
    public final RecipeFragment fragment;

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        // Replaces the rows: each page repeats the whole list. onRefresh clears this adapter before
        // page 1 is loaded again.
        this.fragment.favoriteAdapter.setItems(list);
        return Unit.INSTANCE;
    }

    public FavoriteListObserver(RecipeFragment recipeFragment) {
        super(1);
        this.fragment = recipeFragment;
    }
}
