/*
 * Stores an incoming page number in the fragment's mode field, which ScrollRefreshListener reads
 * as the current page and EmptyStateHandler checks against 1; a null Integer fails on unboxing.
 */
package app.transaction.list;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PageNumberSetter extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final TransactionListFragment fragment;

    public PageNumberSetter(TransactionListFragment transactionListFragment) {
        super(1);
        this.fragment = transactionListFragment;
    }

    @Override // app.functions.Function1
    public Unit invoke(Integer num) {
        this.fragment.mode = num.intValue();
        return Unit.INSTANCE;
    }
}
