/*
 * A function reference bound to a CheckoutFragment that shows the voucher_min_message snackbar
 * when given true. It does nothing when given false.
 */
package app.checkout.bind;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class VoucherMinimumDisplay extends FunctionReferenceImpl implements Function1 {
    private final Object o = this.receiver;
    public VoucherMinimumDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayVoucherMinimum", "displayVoucherMinimum(Z)V", 0);
    }

    @Override
    public Object invoke(Object bool) { return f(bool); }
    public Object f(Object bool) {
        // The argument must be a non-null Boolean, or the unboxing throws.
        boolean p1 = (Boolean) bool;
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        int i3 = CheckoutFragment.ZERO_VALUE;
        // Only true triggers a message, and repeated true values show it again each time.
        if (p1) {
            String string = checkoutFragment.getString(R.string.voucher_min_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.voucher_min_message)");
            checkoutFragment.showSnackbar(string);
        }
        return Unit.INSTANCE;
    }
}
