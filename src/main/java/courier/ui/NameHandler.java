/*
 * Stores each received String in the fragment's name field, replacing the previous value.
 */
package courier.ui;

import fe.l_2;

import app.core.j_2;
import app.core.k_2;

public final class NameHandler extends k_2 implements l_2 {
    public final CourierFragment fragment;

    public NameHandler(CourierFragment courierFragment) {
        super(1);
        this.fragment = courierFragment;
    }

    @Override
    public Object f(Object obj) {
        // The value is cast to String, so a non-String value throws ClassCastException.
        String str = (String) obj;
        j_2.e(str, "it");
        this.fragment.name = str;
        return wd.k_2.a;
    }
}
