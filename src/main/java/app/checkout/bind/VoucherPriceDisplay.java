package app.checkout.bind;

import android.widget.TextView;

import app.support.AppUtils;
import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;
import com.quatetra.app.mvvm.voucher.item.VoucherPriceData;

public final class VoucherPriceDisplay extends ge.i_2 implements fe.l_2 {
    public VoucherPriceDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayVoucherPrice", "displayVoucherPrice(Lcom/quatetra/app/mvvm/voucher/item/VoucherPriceData;)V", 0);
    }

    @Override
    public Object f(Object intPair) {
        VoucherPriceData p1 = (VoucherPriceData) intPair;
        ge.j_2.e(p1, "p0");
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        // The whole object is kept on the fragment, but only p1.first is displayed, formatted in
        // rupiah, on the voucher discount line.
        checkoutFragment.balanceData = p1;
        ((TextView) checkoutFragment.getView().findViewById(R.id.checkoutDetailVoucher)).setText(ge.j_2.i("- ", AppUtils.formatRupiah(p1.first)));
        return wd.k_2.a;
    }
}
