package app.cart;

import android.view.View;
import android.widget.TextView;

import com.quatetra.app.R;

import util.AppUtils;

public final class CartTotalObserver extends ge.i_2 implements fe.l_2 {
    public CartTotalObserver(CartFragment p0) {
        super(1, p0, CartFragment.class, "onTotal", "onTotal(I)V", 0);
    }

    @Override
    public Object f(Object obj) {
        int intValue = ((Number) obj).intValue();
        CartFragment cartFragment = (CartFragment) this.o;
        // Also stored on the fragment, so the latest total stays readable as a plain integer.
        cartFragment.totalPrice = intValue;
        View view = cartFragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.txtTotal))).setText(AppUtils.formatRupiah(intValue));
        return wd.k_2.a;
    }
}
