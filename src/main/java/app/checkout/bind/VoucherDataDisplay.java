/*
 * A function reference bound to a CheckoutFragment that stores a selected voucher (a CardItem) in
 * the voucherData field. It labels txtCheckoutDetailVoucher with the voucher name and its
 * discount.
 */
package app.checkout.bind;

import android.widget.TextView;

import app.util.AppUtils;
import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;
import ui.item.CardItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class VoucherDataDisplay extends FunctionReferenceImpl implements Function1 {
    private final Object o = this.receiver;
    public VoucherDataDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayVoucherData", "displayVoucherData(Lcom/quatetra/app/mvvm/voucher/item/ItemVoucher;)V", 0);
    }

    @Override
    public Object invoke(Object cardItem) { return f(cardItem); }
    public Object f(Object cardItem) {
        CardItem p1 = (CardItem) cardItem;
        // A null voucher throws here before the field is overwritten.
        Intrinsics.checkNotNullParameter(p1, "p0");
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        // discountType 1 formats discountValue as currency; any other type shows it as a
        // percentage. For example, a discountValue of 10 with type 2 shows "10%".
        checkoutFragment.voucherData = p1;
        ((TextView) checkoutFragment.getView().findViewById(R.id.txtCheckoutDetailVoucher)).setText("Kupon Potongan " + p1.name + ' ' + (p1.discountType == 1 ? AppUtils.formatRupiah(p1.discountValue) : p1.discountValue + "%"));
        return Unit.INSTANCE;
    }
}
