/*
 * A function reference bound to a CheckoutFragment that shows the item count of the subtotal. It
 * fills the checkout_detail_subtotal string and sets it on the txtCheckoutDetailSubtotal text
 * view.
 */
package app.checkout.bind;

import android.widget.TextView;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class SubtotalQtyDisplay extends FunctionReferenceImpl implements Function1 {
    private final Object o = this.receiver;
    public SubtotalQtyDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displaySubtotalQty", "displaySubtotalQty(I)V", 0);
    }

    @Override
    public Object invoke(Object num) { return f(num); }
    public Object f(Object num) {
        // The count is turned into decimal text, so 5 becomes "5". Unlike the subtotal binding,
        // nothing is stored on the fragment.
        int p1 = ((Number) num).intValue();
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        int i3 = CheckoutFragment.ZERO_VALUE;
        ((TextView) checkoutFragment.getView().findViewById(R.id.txtCheckoutDetailSubtotal)).setText(checkoutFragment.getString(R.string.checkout_detail_subtotal, String.valueOf(p1)));
        return Unit.INSTANCE;
    }
}
