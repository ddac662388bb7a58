/*
 * Adapts the fragment's failure callback to a Kotlin one-argument function: the untyped invoke
 * casts its argument to Failure, the typed invoke forwards to handle and returns Unit, and handle
 * rejects null before passing the failure to the fragment's handleFailure.
 */
package app.orderdetail;

import app.failure.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FailureHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        return invoke((Failure) value);
    }

    /**
     * The fragment becomes the bound receiver that handle later casts back to call handleFailure.
     */
    public FailureHandler(TransactionDetailFragment transactionDetailFragment) {
        super(1, transactionDetailFragment, TransactionDetailFragment.class, "onFailure", "onFailure(Lcom/quatetra/app/base/exception/Failure;)V", 0);
    }

    public Unit invoke(Failure checkoutState) {
        handle(checkoutState);
        return Unit.INSTANCE;
    }

    public final void handle(Failure checkoutState) {
        Intrinsics.checkNotNullParameter(checkoutState, "p0");
        TransactionDetailFragment transactionDetailFragment = (TransactionDetailFragment) this.receiver;
        int i = TransactionDetailFragment.DEFAULT_STATE;
        transactionDetailFragment.handleFailure(checkoutState);
    }
}
