/*
 * A function reference bound to a CheckoutFragment that stores an integer subtotal in the subtotal
 * field. It writes the subtotal, formatted by AppUtils.formatRupiah, into the
 * checkoutDetailSubtotal text view.
 */
package app.checkout.bind;

import android.widget.TextView;

import app.util.AppUtils;
import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class SubtotalDisplay extends FunctionReferenceImpl implements Function1 {
    private final Object o = this.receiver;
    public SubtotalDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displaySubtotal", "displaySubtotal(I)V", 0);
    }

    @Override
    public Object invoke(Object num) { return f(num); }
    public Object f(Object num) {
        // The boxed argument is unboxed through Number, so a null argument throws here.
        int p1 = ((Number) num).intValue();
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        // The unformatted value is kept for later total calculations.
        checkoutFragment.subtotal = p1;
        ((TextView) checkoutFragment.getView().findViewById(R.id.checkoutDetailSubtotal)).setText(AppUtils.formatRupiah(p1));
        return Unit.INSTANCE;
    }
}
