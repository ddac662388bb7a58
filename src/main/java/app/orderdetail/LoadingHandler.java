/*
 * Forwards loading-state updates to the fragment: the untyped invoke casts to Boolean, the boxed
 * overload unboxes it and returns Unit, and the primitive overload hands the flag to showLoading.
 */
package app.orderdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoadingHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        return invoke((Boolean) value);
    }

    public LoadingHandler(TransactionDetailFragment transactionDetailFragment) {
        super(1, transactionDetailFragment, TransactionDetailFragment.class, "onLoading", "onLoading(Z)V", 0);
    }

    public Unit invoke(Boolean bool) {
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * The receiver is the fragment given to the constructor.
     */
    public final void invoke(boolean z) {
        TransactionDetailFragment transactionDetailFragment = (TransactionDetailFragment) this.receiver;
        int i = TransactionDetailFragment.DEFAULT_STATE;
        transactionDetailFragment.showLoading(z);
    }
}
