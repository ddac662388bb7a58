package app.transaction.list;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TotalPagesSetter extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final TransactionListFragment fragment;

    public TotalPagesSetter(TransactionListFragment transactionListFragment) {
        super(1);
        this.fragment = transactionListFragment;
    }

    @Override // app.functions.Function1
    public Unit invoke(Integer num) {
        // fragment.pageIndex is the upper bound for paging in ScrollRefreshListener. A null
        // Integer throws on unboxing.
        this.fragment.pageIndex = num.intValue();
        return Unit.INSTANCE;
    }
}
