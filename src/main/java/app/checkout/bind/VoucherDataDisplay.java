package app.checkout.bind;

import android.widget.TextView;

import app.support.AppUtils;
import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;
import com.quatetra.app.mvvm.voucher.item.ItemVoucher;

public final class VoucherDataDisplay extends ge.i_2 implements fe.l_2 {
    public VoucherDataDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayVoucherData", "displayVoucherData(Lcom/quatetra/app/mvvm/voucher/item/ItemVoucher;)V", 0);
    }

    @Override
    public Object f(Object cardItem) {
        ItemVoucher p1 = (ItemVoucher) cardItem;
        ge.j_2.e(p1, "p0");
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        // discountType 1 shows the value in rupiah and any other type as a percent. For example,
        // value 10 reads "Kupon Potongan <name> 10%".
        checkoutFragment.voucherData = p1;
        ((TextView) checkoutFragment.getView().findViewById(R.id.txtCheckoutDetailVoucher)).setText("Kupon Potongan " + p1.name + ' ' + (p1.discountType == 1 ? AppUtils.formatRupiah(p1.discountValue) : p1.discountValue + "%"));
        return wd.k_2.a;
    }
}
