/*
 * Recalculates what the user must pay when the saldo switch is toggled. With shipping chosen and a
 * positive saldo, checking subtracts saldo from totalPrice and records the amount used, while
 * unchecking restores the full total. Without shipping, or with no saldo, a message is shown and a
 * check is forced back off.
 */
package app.checkout.bind;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.internal.Intrinsics;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;

public final class SaldoSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckoutFragment fragment;

    public SaldoSwitchListener(CheckoutFragment checkoutFragment) {
        this.fragment = checkoutFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CheckoutFragment fragment = this.fragment;
        int i = CheckoutFragment.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = null;
        View root;
        if (fragment.hasShipping) {
            // A saldo of zero or below can't be applied.
            if (fragment.saldo > 0) {
                // Set to true on both check and uncheck whenever saldo is positive.
                fragment.getCheckoutViewModel().saldoActiveMutable.setValue(Boolean.TRUE);
                if (z) {
                    int total = fragment.totalPrice;
                    int saldo = fragment.saldo;
                    // Example: total 50000 and saldo 80000 give remaining -30000, so saldoUsed is
                    // 80000 - 30000 = 50000 and the payment is 0. Total 80000 and saldo 50000 give
                    // remaining 30000, saldoUsed 50000 and a payment of 30000.
                    int remaining = total - saldo;
                    // saldo used is the smaller of total and saldo
                    fragment.saldoUsed = remaining < 0 ? saldo + remaining : total - remaining;
                    fragment.setTotalPayment(remaining >= 0 ? remaining : 0);
                    fragment.isSaldoUsed = true;
                    fragment.showSaldoUsage(true);
                    return;
                }
                // Unchecking leaves saldoUsed at its last value, so isSaldoUsed is what marks
                // saldo as not applied.
                fragment.setTotalPayment(fragment.totalPrice);
                fragment.isSaldoUsed = false;
                fragment.showSaldoUsage(false);
                return;
            }
            String string = fragment.getString(R.string.checkout_message_empty_saldo);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.checkout_message_empty_saldo)");
            fragment.showMessage(string);
            // Only a check needs undoing. The setChecked(false) at the end calls this listener
            // again with z false, which shows the message and then stops here.
            if (!z) {
                return;
            }
            root = fragment.getView();
            if (root != null) {
                view = root.findViewById(R.id.checkoutSaldoSwitch);
            }
        } else {
            String string = fragment.getString(R.string.checkout_message_empty_shipping);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.checkout_message_empty_shipping)");
            fragment.showMessage(string);
            if (!z) {
                return;
            }
            root = fragment.getView();
            if (root != null) {
                view = root.findViewById(R.id.checkoutSaldoSwitch);
            }
        }
        ((SwitchCompat) view).setChecked(false);
    }
}
