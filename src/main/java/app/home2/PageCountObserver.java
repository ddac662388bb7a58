/*
 * Stores each received integer in the fragment's pendingCount, which HomeScrollRefreshListener
 * compares with currentPage to decide whether another page may be requested.
 */
package app.home2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageCountObserver extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final HomeFragment fragment;

    public PageCountObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        // Unboxing throws on a null Integer.
        this.fragment.pendingCount = num.intValue();
        return Unit.INSTANCE;
    }
}
