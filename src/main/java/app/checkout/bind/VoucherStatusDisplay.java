/*
 * A function reference bound to a CheckoutFragment that applies whether a voucher is active. It
 * stores the flag in isVoucher, switches the voucher button between its cancel and apply labels,
 * and shows or hides both voucher detail views. It then turns off saldo use and recomputes the
 * total.
 */
package app.checkout.bind;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class VoucherStatusDisplay extends FunctionReferenceImpl implements Function1 {
    private final Object o = this.receiver;
    public VoucherStatusDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayVoucherStatus", "displayVoucherStatus(Z)V", 0);
    }

    @Override
    public Object invoke(Object bool) { return f(bool); }
    public Object f(Object bool) {
        boolean p1 = (Boolean) bool;
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        // The flag is written first so that updateTotal below sees the new voucher state.
        checkoutFragment.isVoucher = p1;
        ((AppCompatButton) checkoutFragment.getView().findViewById(R.id.checkoutVoucher)).setText(checkoutFragment.getText(p1 ? R.string.checkout_voucher_cancel : R.string.checkout_voucher));
        ((TextView) checkoutFragment.getView().findViewById(R.id.txtCheckoutDetailVoucher)).setVisibility(p1 ? 0 : 8);
        ((TextView) checkoutFragment.getView().findViewById(R.id.checkoutDetailVoucher)).setVisibility(p1 ? 0 : 8);
        // Saldo is turned off whether the voucher was applied or removed, so the user must
        // re-enable it after any voucher change.
        checkoutFragment.isSaldoUsed = false;
        checkoutFragment.setSaldoEnabled(false);
        // This runs last, after both the voucher and saldo flags have changed, so the total
        // reflects the final state.
        checkoutFragment.updateTotal();
        return Unit.INSTANCE;
    }
}
