package app.home;

import app.ui.BaseFragment;

import app.core.FunctionReferenceAdapter;

/**
 * Forwards each Boolean to the fragment's onLoading. A null value fails on unboxing.
 */
public final class LoadingObserver extends FunctionReferenceAdapter implements fe.l_2 {
    public LoadingObserver(MoreFragment moreFragment) {
        super(1, moreFragment, MoreFragment.class, "onLoading", "onLoading(Z)V", 0);
    }

    @Override
    public Object f(Object obj) {
        boolean loading = ((Boolean) obj).booleanValue();
        BaseFragment baseFragment = (MoreFragment) this.receiver;
        int classInit = MoreFragment.CLASS_INIT;
        baseFragment.onLoading(loading);
        return wd.k_2.a;
    }
}
