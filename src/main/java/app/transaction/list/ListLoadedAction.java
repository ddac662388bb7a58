/*
 * Receives each loaded list of transactions and hands it to the fragment's adapter through
 * addItems; a null list is rejected before the adapter is touched.
 */
package app.transaction.list;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class ListLoadedAction extends Lambda<Unit> implements Function1<List, Unit> {
    public final TransactionListFragment fragment;

    public ListLoadedAction(TransactionListFragment transactionListFragment) {
        super(1);
        this.fragment = transactionListFragment;
    }

    @Override // app.functions.Function1
    public Unit invoke(List list) {
        List list2 = list;
        Intrinsics.checkNotNullParameter(list2, "it");
        // Emptying the adapter on refresh happens in ScrollRefreshListener.onRefresh.
        this.fragment.adapter.addItems(list2);
        return Unit.INSTANCE;
    }
}
