package account;

import fe.l_2;

import app.core.j_2;
import app.core.k_2;

import q1.c_2;

public final class DismissDialog extends k_2 implements l_2 {
    /**
     * Holds no state, so one shared instance serves every cancel button.
     */
    public static final DismissDialog INSTANCE = new DismissDialog();

    public DismissDialog() {
        super(1);
    }

    @Override
    public Object f(Object value) {
        c_2 it = (c_2) value;
        j_2.e(it, "it");
        it.dismiss();
        return wd.k_2.a;
    }
}
