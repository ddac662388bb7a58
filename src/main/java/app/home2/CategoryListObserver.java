/*
 * Callback that receives each list of category items and hands it to the fragment's
 * categoryAdapter through submitList; it keeps no state beyond the fragment reference.
 */
package app.home2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryListObserver extends Lambda<Unit> implements Function1<List, Unit> {
    public final HomeFragment fragment;

    public CategoryListObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List list) {
        List items = list;
        // A null list throws here, before the adapter is touched.
        Intrinsics.checkNotNullParameter(items, "it");
        this.fragment.categoryAdapter.submitList(items);
        return Unit.INSTANCE;
    }
}
