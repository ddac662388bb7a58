/*
 * Passes each received list to the fragment's bannerAdapter through submitList; a null list fails
 * the parameter check first.
 */
package app.home2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletListObserver extends Lambda<Unit> implements Function1<List, Unit> {
    public final HomeFragment fragment;

    public WalletListObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List list) {
        List items = list;
        Intrinsics.checkNotNullParameter(items, "it");
        this.fragment.bannerAdapter.submitList(items);
        return Unit.INSTANCE;
    }
}
