package app.checkout.bind;

import androidx.appcompat.widget.AppCompatButton;

import app.image.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;
import com.quatetra.app.mvvm.payment.item.small.ItemPaymentSmall;

public final class PaymentDataDisplay extends ge.i_2 implements fe.l_2 {
    public PaymentDataDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayPaymentData", "displayPaymentData(Lcom/quatetra/app/mvvm/payment/item/small/ItemPaymentSmall;)V", 0);
    }

    @Override
    public Object f(Object p0) {
        ItemPaymentSmall paymentItem = (ItemPaymentSmall) p0;
        ge.j_2.e(paymentItem, "p0");
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        // Stored first, so the fragment already holds the chosen item by the time paymentSelected
        // becomes true.
        checkoutFragment.paymentItem = paymentItem;
        checkoutFragment.getCheckoutViewModel().paymentSelected.j(Boolean.TRUE);
        AppCompatButton appCompatButton = (AppCompatButton) checkoutFragment.getView().findViewById(R.id.checkoutPayment);
        appCompatButton.setText(paymentItem.name);
        // Only the end drawable, the arrow, is set; start, top and bottom are cleared.
        appCompatButton.setCompoundDrawablesWithIntrinsicBounds(null, null, d0.a_2.c(checkoutFragment.requireContext(), R.drawable.ic_baseline_keyboard_arrow_right_24), null);
        // The icon view is made visible (0 is View.VISIBLE) before its image is loaded.
        checkoutFragment.getView().findViewById(R.id.checkoutPaymentIcon).setVisibility(0);
        ImageUtils.loadImageWithColorPlaceholder((RoundedImageView) checkoutFragment.getView().findViewById(R.id.checkoutPaymentIcon), paymentItem.icon);
        return wd.k_2.a;
    }
}
