package app.roles;

import androidx.lifecycle.l_2;

import app.core.k_2;
import app.core.q_2;

public final class RoleViewModelFactory extends k_2 implements fe.a_2 {

    public RoleViewModelFactory(l_2 owner, tf.a_2 q, fe.a_2 fn) {
        super(0);
        // Only owner is kept, and the q and fn arguments are dropped.
        this.owner = owner;
    }

    public final l_2 owner;

    @Override
    public Object a() {
        return wd.a_2.h(this.owner, q_2.a(RoleViewModel.class), null, null);
    }
}
