/*
 * A function reference bound to a CheckoutFragment that stores an IntPair in the balanceData
 * field. It shows the pair's first value as a deduction in the checkoutDetailVoucher text view.
 */
package app.checkout.bind;

import android.widget.TextView;

import app.util.AppUtils;
import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;
import ui.item.IntPair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class VoucherPriceDisplay extends FunctionReferenceImpl implements Function1 {
    private final Object o = this.receiver;
    public VoucherPriceDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayVoucherPrice", "displayVoucherPrice(Lcom/quatetra/app/mvvm/voucher/item/VoucherPriceData;)V", 0);
    }

    @Override
    public Object invoke(Object intPair) { return f(intPair); }
    public Object f(Object intPair) {
        IntPair p1 = (IntPair) intPair;
        Intrinsics.checkNotNullParameter(p1, "p0");
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        // The whole pair is kept, but only first is displayed here. For example, a first value of
        // 5000 is shown as "- " followed by formatRupiah(5000).
        checkoutFragment.balanceData = p1;
        ((TextView) checkoutFragment.getView().findViewById(R.id.checkoutDetailVoucher)).setText(Intrinsics.stringPlus("- ", AppUtils.formatRupiah(p1.first)));
        return Unit.INSTANCE;
    }
}
