/*
 * A function reference to MoreFragment.onFailure. Each call casts its argument to Failure and
 * passes it to the fragment bound as receiver. A non-Failure argument throws ClassCastException.
 */
package app.home;

import app.exception.Failure;
import app.ui.BaseFragment;

import app.core.FunctionReferenceAdapter;

public final class FailureObserver extends FunctionReferenceAdapter implements fe.l_2 {
    public FailureObserver(MoreFragment moreFragment) {
        // Arity 1, the receiver, the declaring class, the method name and the JVM signature
        // describe the referenced method.
        super(1, moreFragment, MoreFragment.class, "onFailure", "onFailure(Lcom/quatetra/app/base/exception/Failure;)V", 0);
    }

    @Override
    public Object f(Object obj) {
        Failure failure = (Failure) obj;
        ge.j_2.e(failure, "p0");
        BaseFragment baseFragment = (MoreFragment) this.receiver;
        int classInit = MoreFragment.CLASS_INIT;
        baseFragment.onFailure(failure);
        return wd.k_2.a;
    }
}
