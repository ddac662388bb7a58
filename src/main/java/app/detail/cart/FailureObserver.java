/*
 * Forwards each observed Failure to the bound DetailFragment's onFailure, calling it through the
 * BaseFragment type. Every call returns Unit.INSTANCE, as Function1 requires.
 */
package app.detail.cart;

import app.failure.Failure;
import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FailureObserver extends FunctionReferenceImpl implements Function1 {

    public FailureObserver(DetailFragment fragment) {
        super(1, fragment, DetailFragment.class, "onFailure", "onFailure(Lcom/quatetra/app/base/exception/Failure;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        Failure failure = (Failure) p0;
        BaseFragment fragment = (DetailFragment) this.receiver;
        fragment.onFailure(failure);
        return Unit.INSTANCE;
    }
}
