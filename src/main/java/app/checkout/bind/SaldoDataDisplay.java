/*
 * A function reference bound to a CheckoutFragment that records a balance amount in the saldo
 * field. It shows the amount, formatted by AppUtils.formatRupiah, inside the checkout_saldo string
 * in the checkoutSaldo text view.
 */
package app.checkout.bind;

import android.widget.TextView;

import app.util.AppUtils;
import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class SaldoDataDisplay extends FunctionReferenceImpl implements Function1 {
    private final Object o = this.receiver;
    public SaldoDataDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displaySaldoData", "displaySaldoData(I)V", 0);
    }

    @Override
    public Object invoke(Object num) { return f(num); }
    public Object f(Object num) {
        // Any Number is accepted; a Long or Double is narrowed by intValue.
        int p1 = ((Number) num).intValue();
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        // The raw integer is stored, and only the displayed copy is formatted.
        checkoutFragment.saldo = p1;
        ((TextView) checkoutFragment.getView().findViewById(R.id.checkoutSaldo)).setText(checkoutFragment.getString(R.string.checkout_saldo, AppUtils.formatRupiah(p1)));
        return Unit.INSTANCE;
    }
}
