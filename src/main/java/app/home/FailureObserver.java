package app.home;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.failure.Failure;
import app.ui.BaseFragment;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Forwards each emitted Failure to the fragment's onFailure. The cast in f fails for any other
 * type.
 */
public final class FailureObserver extends FunctionReferenceImpl implements Function1 {
    public FailureObserver(MoreFragment moreFragment) {
        super(1, moreFragment, MoreFragment.class, "onFailure", "onFailure(Lcom/quatetra/app/base/exception/Failure;)V", 0);
    }

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        Failure failure = (Failure) obj;
        Intrinsics.checkNotNullParameter(failure, "p0");
        BaseFragment baseFragment = (MoreFragment) this.receiver;
        int classInit = MoreFragment.CLASS_INIT;
        baseFragment.onFailure(failure);
        return Unit.INSTANCE;
    }
}
