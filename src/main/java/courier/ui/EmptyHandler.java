/*
 * Toggles the fragment's viewEmpty layout from a Boolean: true shows it and false hides it.
 */
package courier.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.quatetra.app.R;

import fe.l_2;

import app.core.i_2;

import app.utils.k_2;

public final class EmptyHandler extends i_2 implements l_2 {
    public EmptyHandler(CourierFragment courierFragment) {
        super(1, courierFragment, CourierFragment.class, "onEmpty", "onEmpty(Z)V", 0);
    }

    @Override
    public Object f(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        CourierFragment courierFragment = (CourierFragment) this.o;
        int i = CourierFragment.REQUEST_CODE;
        // getView returns null before the view exists or after it is destroyed. In that case the
        // cast yields null and setVisibility throws NullPointerException, so this must run only
        // while the view is alive.
        View view = courierFragment.getView();
        // 0 = VISIBLE, 8 = GONE
        ((LinearLayout) (view == null ? null : view.findViewById(R.id.viewEmpty))).setVisibility(booleanValue ? 0 : 8);
        return k_2.a;
    }
}
