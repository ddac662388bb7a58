/*
 * Applies a chosen RegionItem to the bound CheckoutFragment. It enables the view model's
 * isEnabledMutable flag and shows the item's name on the courier button. It shows the item's size,
 * formatted by AppUtils.formatRupiah, as the shipping detail, and then stores the item as
 * shippingOptionData.
 */
package app.checkout.bind;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.region.item.RegionItem;
import app.util.AppUtils;
import kotlin.Unit;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;

public final class CourierDataBinder extends FunctionReferenceImpl implements Function1 {
    public CourierDataBinder(CheckoutFragment checkoutFragment) {
        // The fragment given here becomes the receiver that invoke casts back to CheckoutFragment.
        super(1, checkoutFragment, CheckoutFragment.class, "displayCourierData", "displayCourierData(Lcom/quatetra/app/mvvm/courier/item/ItemCourier;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        RegionItem regionItem = (RegionItem) obj;
        Intrinsics.checkNotNullParameter(regionItem, "p0");
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.receiver;
        int i = CheckoutFragment.ZERO_VALUE;
        checkoutFragment.getCheckoutViewModel().isEnabledMutable.setValue(Boolean.TRUE);
        View view = checkoutFragment.getView();
        ((AppCompatButton) (view == null ? null : view.findViewById(R.id.checkoutCourier))).setText(regionItem.name);
        View view2 = checkoutFragment.getView();
        ((TextView) (view2 != null ? view2.findViewById(R.id.checkoutDetailShipping) : null)).setText(AppUtils.formatRupiah(regionItem.size));
        checkoutFragment.shippingOptionData = regionItem;
        // Choosing a courier turns free shipping off. updateTotal runs last, so the total is
        // recomputed only after shippingOptionData has been replaced.
        checkoutFragment.getCheckoutViewModel().setFreeShipping(false);
        checkoutFragment.updateTotal();
        return Unit.INSTANCE;
    }
}
