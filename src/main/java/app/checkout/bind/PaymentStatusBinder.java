/*
 * Copies a Boolean into the fragment's isPaymentSelected flag without touching any view.
 */
package app.checkout.bind;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.quatetra.app.mvvm.checkout.CheckoutFragment;

public final class PaymentStatusBinder extends FunctionReferenceImpl implements Function1 {
    public PaymentStatusBinder(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayPaymentStatus", "displayPaymentStatus(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument fails at unboxing before the flag changes.
        boolean p1 = (Boolean) obj;
        ((CheckoutFragment) this.receiver).isPaymentSelected = p1;
        return Unit.INSTANCE;
    }
}
