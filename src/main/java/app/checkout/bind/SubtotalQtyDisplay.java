package app.checkout.bind;

import android.widget.TextView;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;

public final class SubtotalQtyDisplay extends ge.i_2 implements fe.l_2 {
    public SubtotalQtyDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displaySubtotalQty", "displaySubtotalQty(I)V", 0);
    }

    @Override
    public Object f(Object num) {
        int p1 = ((Number) num).intValue();
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        // The count fills the subtotal label as a string, e.g. 3 fills it with "3". Unlike
        // SubtotalDisplay, nothing is stored on the fragment.
        int i3 = CheckoutFragment.ZERO_VALUE;
        ((TextView) checkoutFragment.getView().findViewById(R.id.txtCheckoutDetailSubtotal)).setText(checkoutFragment.getString(R.string.checkout_detail_subtotal, String.valueOf(p1)));
        return wd.k_2.a;
    }
}
