/*
 * A function reference bound to a CheckoutFragment that shows a phone number for the OVO payment
 * option. The string is stored in the fragment's orderNotes field. A non-empty value is shown with
 * a leading "0", and an empty one hides the view.
 */
package app.checkout.bind;

import android.widget.TextView;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OvoPhoneDisplay extends FunctionReferenceImpl implements Function1 {
    private final Object o = this.receiver;
    public OvoPhoneDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayOVOPhoneNumber", "displayOVOPhoneNumber(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p0) { return f(p0); }
    public Object f(Object p0) {
        String p1 = (String) p0;
        Intrinsics.checkNotNullParameter(p1, "p0");
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        // The value is stored before the emptiness check, so an empty string also overwrites the
        // field.
        checkoutFragment.orderNotes = p1;
        // For example, "8123" is shown as "08123". A zero-length string hides the view with GONE
        // (8).
        if (p1.length() > 0) {
            checkoutFragment.getView().findViewById(R.id.checkoutPaymentOVOPhone).setVisibility(0);
            ((TextView) checkoutFragment.getView().findViewById(R.id.checkoutPaymentOVOPhone)).setText(Intrinsics.stringPlus("0", p1));
        } else {
            checkoutFragment.getView().findViewById(R.id.checkoutPaymentOVOPhone).setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
