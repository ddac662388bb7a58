/*
 * Enables or disables the checkoutSaldoSwitch according to a Boolean and leaves its checked state
 * alone.
 */
package app.checkout.bind;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;

public final class SaldoStatusBinder extends FunctionReferenceImpl implements Function1 {
    public SaldoStatusBinder(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displaySaldoStatus", "displaySaldoStatus(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        boolean p1 = (Boolean) obj;
        SwitchCompat switchCompat;
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.receiver;
        int i = CheckoutFragment.ZERO_VALUE;
        View view = checkoutFragment.getView();
        if (view == null) {
            switchCompat = null;
        } else {
            switchCompat = (SwitchCompat) view.findViewById(R.id.checkoutSaldoSwitch);
        }
        // Only the enabled state changes. A switch that is already checked stays checked when it
        // is disabled, and the saldo applied by SaldoSwitchListener is not undone here.
        switchCompat.setEnabled(p1);
        return Unit.INSTANCE;
    }
}
