package app.checkout.bind;

import android.widget.TextView;

import app.support.AppUtils;
import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;

public final class SaldoDataDisplay extends ge.i_2 implements fe.l_2 {
    public SaldoDataDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displaySaldoData", "displaySaldoData(I)V", 0);
    }

    @Override
    public Object f(Object num) {
        int p1 = ((Number) num).intValue();
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        // The value is stored as saldoMaxUsage before display. The label shows it in rupiah
        // through the checkout_saldo string.
        checkoutFragment.saldoMaxUsage = p1;
        ((TextView) checkoutFragment.getView().findViewById(R.id.checkoutSaldo)).setText(checkoutFragment.getString(R.string.checkout_saldo, AppUtils.formatRupiah(p1)));
        return wd.k_2.a;
    }
}
