/*
 * A function reference bound to a CheckoutFragment that applies a chosen payment method. It stores
 * the PaymentItem, marks the view model's paymentSelected as true, and relabels the
 * checkoutPayment button with the item's name and a right-arrow drawable. It also shows the
 * payment icon view and loads the item's icon into it through ImageLoader.
 */
package app.checkout.bind;

import androidx.appcompat.widget.AppCompatButton;

import support.ImageLoader;
import androidx.core.content.ContextCompat;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;
import payment.PaymentItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PaymentDataDisplay extends FunctionReferenceImpl implements Function1 {
    private final Object o = this.receiver;
    public PaymentDataDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayPaymentData", "displayPaymentData(Lcom/quatetra/app/mvvm/payment/item/small/ItemPaymentSmall;)V", 0);
    }

    @Override
    public Object invoke(Object p0) { return f(p0); }
    public Object f(Object p0) {
        PaymentItem paymentItem = (PaymentItem) p0;
        Intrinsics.checkNotNullParameter(paymentItem, "p0");
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        // The item is kept on the fragment so later checkout steps can read the chosen method.
        checkoutFragment.paymentItem = paymentItem;
        // setValue requires the main thread, which holds because this runs as a UI binding.
        checkoutFragment.getCheckoutViewModel().paymentSelected.setValue(Boolean.TRUE);
        AppCompatButton appCompatButton = (AppCompatButton) checkoutFragment.getView().findViewById(R.id.checkoutPayment);
        appCompatButton.setText(paymentItem.name);
        // Only the right-hand (end) drawable is set; the three nulls clear the left, top and
        // bottom drawables.
        appCompatButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(checkoutFragment.requireContext(), R.drawable.ic_baseline_keyboard_arrow_right_24), null);
        // The icon view is made visible (0) before the load, so the placeholder shows while the
        // image arrives.
        checkoutFragment.getView().findViewById(R.id.checkoutPaymentIcon).setVisibility(0);
        ImageLoader.loadImageWithColorPlaceholder((RoundedImageView) checkoutFragment.getView().findViewById(R.id.checkoutPaymentIcon), paymentItem.icon);
        return Unit.INSTANCE;
    }
}
