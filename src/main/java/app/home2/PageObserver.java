/*
 * Stores each received integer as the fragment's currentPage; HomeScrollRefreshListener requests a
 * further page only once requestedPage equals this value.
 */
package app.home2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageObserver extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final HomeFragment fragment;

    public PageObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        this.fragment.currentPage = num.intValue();
        return Unit.INSTANCE;
    }
}
