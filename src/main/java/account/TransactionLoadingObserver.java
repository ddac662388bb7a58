package account;

import fe.l_2;

import app.core.i_2;
import app.core.j_2;

import q3.a_2;

public final class TransactionLoadingObserver extends i_2 implements l_2 {
    public TransactionLoadingObserver(AccountFragment accountFragment) {
        super(1, accountFragment, AccountFragment.class, "displayTransactionLoading", "displayTransactionLoading(Z)V", 0);
    }

    /**
     * True shows the order-status skeleton and false hides it; a null orderStatusHelper throws
     * either way, so it must be set before loading is observed.
     */
    @Override
    public Object f(Object value) {
        boolean isLoading = ((Boolean) value);
        a_2 helper = ((AccountFragment) this.o).orderStatusHelper;
        if (isLoading) {
            if (helper != null) {
                helper.a();
            } else {
                j_2.k("skeleton");
                throw null;
            }
        } else {
            if (helper != null) {
                helper.b();
            } else {
                j_2.k("skeleton");
                throw null;
            }
        }
        return wd.k_2.a;
    }
}
