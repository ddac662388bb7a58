package app.checkout.bind;

import app.core.FunctionReferenceAdapter;
import app.functions.Function1;
import app.utils.Unit;

import com.quatetra.app.mvvm.checkout.CheckoutFragment;

/**
 * Function reference to displayPaymentStatus.
 */
public final class PaymentStatusBinder extends FunctionReferenceAdapter implements Function1 {
    public PaymentStatusBinder(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayPaymentStatus", "displayPaymentStatus(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        boolean p1 = (Boolean) obj;
        ((CheckoutFragment) this.receiver).isPaymentSelected = p1;
        return Unit.INSTANCE;
    }
}
