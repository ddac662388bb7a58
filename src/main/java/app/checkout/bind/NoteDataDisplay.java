/*
 * A function reference bound to a CheckoutFragment. Invoking it with a string stores that string
 * in the fragment's voucherCode field and writes it into the checkoutNote text view.
 */
package app.checkout.bind;

import android.widget.TextView;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NoteDataDisplay extends FunctionReferenceImpl implements Function1 {
    /**
     * The field initializer runs after the superclass constructor has set receiver, so this holds
     * the fragment passed in.
     */
    private final Object o = this.receiver;
    public NoteDataDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayNoteData", "displayNoteData(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p0) { return f(p0); }
    public Object f(Object p0) {
        String p1 = (String) p0;
        // A null argument throws here before the fragment is changed.
        Intrinsics.checkNotNullParameter(p1, "p0");
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        // The raw string is stored as given, with no trimming and no empty check.
        checkoutFragment.voucherCode = p1;
        ((TextView) checkoutFragment.getView().findViewById(R.id.checkoutNote)).setText(p1);
        return Unit.INSTANCE;
    }
}
