package account;

import androidx.lifecycle.l_2;

import app.core.k_2;
import app.core.q_2;

/**
 * Builds the AccountViewModel for the owner given at construction. The qualifier and parameters
 * are never stored.
 */
public final class AccountViewModelInitializer extends k_2 implements fe.a_2 {
    public final l_2 owner;

    public AccountViewModelInitializer(l_2 owner, tf.a_2 qualifier, fe.a_2 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object a() {
        return wd.a_2.h(this.owner, q_2.a(AccountViewModel.class), null, null);
    }
}
