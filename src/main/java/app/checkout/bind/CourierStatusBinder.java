/*
 * Copies a Boolean into the fragment's hasShipping flag, which the voucher branch of
 * CheckoutClickListener and SaldoSwitchListener read before going on.
 */
package app.checkout.bind;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.quatetra.app.mvvm.checkout.CheckoutFragment;

public final class CourierStatusBinder extends FunctionReferenceImpl implements Function1 {
    public CourierStatusBinder(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayCourierStatus", "displayCourierStatus(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument fails at unboxing, before the field is touched.
        boolean p1 = (Boolean) obj;
        ((CheckoutFragment) this.receiver).hasShipping = p1;
        return Unit.INSTANCE;
    }
}
