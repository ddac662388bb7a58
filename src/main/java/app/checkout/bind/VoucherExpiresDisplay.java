/*
 * A function reference bound to a CheckoutFragment that shows the voucher_expired_message snackbar
 * when it receives true. It does nothing on false.
 */
package app.checkout.bind;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class VoucherExpiresDisplay extends FunctionReferenceImpl implements Function1 {
    private final Object o = this.receiver;
    public VoucherExpiresDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayVoucherExpires", "displayVoucherExpires(Z)V", 0);
    }

    @Override
    public Object invoke(Object bool) { return f(bool); }
    public Object f(Object bool) {
        // Unboxing a null Boolean throws here.
        boolean p1 = (Boolean) bool;
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        int i3 = CheckoutFragment.ZERO_VALUE;
        // False leaves the screen unchanged; no earlier snackbar is dismissed.
        if (p1) {
            String string = checkoutFragment.getString(R.string.voucher_expired_message);
            // getString is expected to return non-null, and this check throws otherwise.
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.voucher_expired_message)");
            checkoutFragment.showSnackbar(string);
        }
        return Unit.INSTANCE;
    }
}
