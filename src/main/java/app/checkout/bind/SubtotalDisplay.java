package app.checkout.bind;

import android.widget.TextView;

import app.support.AppUtils;
import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;

public final class SubtotalDisplay extends ge.i_2 implements fe.l_2 {
    public SubtotalDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displaySubtotal", "displaySubtotal(I)V", 0);
    }

    @Override
    public Object f(Object num) {
        int p1 = ((Number) num).intValue();
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        // The raw int is kept on the fragment and only the label gets the rupiah form. No total is
        // recalculated here.
        checkoutFragment.subtotal = p1;
        ((TextView) checkoutFragment.getView().findViewById(R.id.checkoutDetailSubtotal)).setText(AppUtils.formatRupiah(p1));
        return wd.k_2.a;
    }
}
