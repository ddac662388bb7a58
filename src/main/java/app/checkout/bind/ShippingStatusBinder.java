package app.checkout.bind;

import app.core.FunctionReferenceAdapter;
import app.functions.Function1;
import app.utils.Unit;

import com.quatetra.app.mvvm.checkout.CheckoutFragment;

/**
 * Function reference to displayShippingStatus.
 */
public final class ShippingStatusBinder extends FunctionReferenceAdapter implements Function1 {
    public ShippingStatusBinder(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayShippingStatus", "displayShippingStatus(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        boolean p1 = (Boolean) obj;
        ((CheckoutFragment) this.receiver).hasAddress = p1;
        return Unit.INSTANCE;
    }
}
