/*
 * Forwards each list value it receives to the fragment's adapter through submitList.
 */
package courier.ui;

import fe.l_2;

import app.core.j_2;
import app.core.k_2;

import java.util.List;

public final class ListUpdateHandler extends k_2 implements l_2 {
    public final CourierFragment fragment;

    public ListUpdateHandler(CourierFragment courierFragment) {
        super(1);
        this.fragment = courierFragment;
    }

    @Override
    public Object f(Object obj) {
        // The raw cast is unchecked, so a non-List value throws ClassCastException here.
        List list = (List) obj;
        j_2.e(list, "it");
        this.fragment.adapter.submitList(list);
        return wd.k_2.a;
    }
}
