package account;

import fe.l_2;

import app.core.j_2;
import app.core.k_2;

import java.util.List;

public final class StatusListObserver extends k_2 implements l_2 {
    public final AccountFragment fragment;


    public StatusListObserver(AccountFragment accountFragment) {
        super(1);
        this.fragment = accountFragment;
    }

    /**
     * Each delivered list goes straight to menuAdapter.setItems.
     */
    @Override
    public Object f(Object value) {
        List it = (List) value;
        j_2.e(it, "it");
        this.fragment.menuAdapter.setItems(it);
        return wd.k_2.a;
    }
}
