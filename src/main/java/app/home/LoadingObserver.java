/*
 * A function reference to MoreFragment.onLoading. Each call unboxes its argument to a boolean and
 * passes it to the bound fragment's onLoading.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.BaseFragment;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoadingObserver extends FunctionReferenceImpl implements Function1 {
    public LoadingObserver(MoreFragment moreFragment) {
        super(1, moreFragment, MoreFragment.class, "onLoading", "onLoading(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        // A null argument throws NullPointerException on unboxing, and a non-Boolean throws
        // ClassCastException.
        boolean loading = ((Boolean) obj).booleanValue();
        BaseFragment baseFragment = (MoreFragment) this.receiver;
        int classInit = MoreFragment.CLASS_INIT;
        baseFragment.onLoading(loading);
        return Unit.INSTANCE;
    }
}
