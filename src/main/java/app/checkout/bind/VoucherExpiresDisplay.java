package app.checkout.bind;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;

public final class VoucherExpiresDisplay extends ge.i_2 implements fe.l_2 {
    public VoucherExpiresDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayVoucherExpires", "displayVoucherExpires(Z)V", 0);
    }

    @Override
    public Object f(Object bool) {
        boolean p1 = (Boolean) bool;
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        int i3 = CheckoutFragment.ZERO_VALUE;
        // Only true shows the expired-voucher snackbar. False is a no-op: nothing is hidden and no
        // fragment state changes.
        if (p1) {
            String string = checkoutFragment.getString(R.string.voucher_expired_message);
            ge.j_2.d(string, "getString(R.string.voucher_expired_message)");
            checkoutFragment.showSnackbar(string);
        }
        return wd.k_2.a;
    }
}
