/*
 * Passes each received list to the fragment's homeAdapter through updateItems; this is the same
 * adapter that HomeScrollRefreshListener clears before it reloads page 1.
 */
package app.home2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoucherListObserver extends Lambda<Unit> implements Function1<List, Unit> {
    public final HomeFragment fragment;

    public VoucherListObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List list) {
        List items = list;
        // A null list throws here.
        Intrinsics.checkNotNullParameter(items, "it");
        this.fragment.homeAdapter.updateItems(items);
        return Unit.INSTANCE;
    }
}
