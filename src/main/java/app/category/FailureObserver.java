package app.category;

import app.checkout.state.CheckoutState;

import fe.l_2;

import app.core.i_2;
import app.core.j_2;

/**
 * Forwards each failure to CategoryFragment.onFailure; the fragment is the bound receiver, read
 * back through o.
 */
public final class FailureObserver extends i_2 implements l_2 {
    public FailureObserver(CategoryFragment categoryFragment) {
        super(1, categoryFragment, CategoryFragment.class, "onFailure", "onFailure(Lcom/quatetra/app/base/exception/Failure;)V", 0);
    }

    @Override
    public Object f(Object value) {
        CheckoutState failure = (CheckoutState) value;
        j_2.e(failure, "p0");
        CategoryFragment categoryFragment = (CategoryFragment) this.o;
        int flag = CategoryFragment.defaultFlag;
        categoryFragment.onFailure(failure);
        return wd.k_2.a;
    }
}
