/*
 * Applies an AddressListItem to the checkout screen. A non-null item is stored as shippingData,
 * the view model's isLoadingMutable is set to true, and the name and address texts are filled. A
 * null item only sets isLoadingMutable to false.
 */
package app.checkout.bind;

import android.view.View;
import android.widget.TextView;

import address.AddressListItem;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;

public final class ShippingDataBinder extends FunctionReferenceImpl implements Function1 {
    public ShippingDataBinder(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayShippingData", "displayShippingData(Lcom/quatetra/app/mvvm/address/item/ItemAddress;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        AddressListItem addressListItem = (AddressListItem) obj;
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.receiver;
        int i = CheckoutFragment.ZERO_VALUE;
        if (addressListItem != null) {
            checkoutFragment.shippingData = addressListItem;
            // Loading is raised before the texts are filled, and for a non-null item this binder
            // doesn't lower it again.
            checkoutFragment.getCheckoutViewModel().isLoadingMutable.setValue(Boolean.TRUE);
            View view = checkoutFragment.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.checkoutShippingName))).setText(addressListItem.name);
            View view2 = checkoutFragment.getView();
            ((TextView) (view2 != null ? view2.findViewById(R.id.checkoutShippingAddress) : null)).setText(addressListItem.address);
        } else {
            checkoutFragment.getCheckoutViewModel().isLoadingMutable.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
