/*
 * Binds a PaymentItem into a small payment row and declares the tap callback, which receives only
 * the item and no position.
 */
package payment;

import android.view.View;

import app.ui.BaseViewHolder;
import app.ui.ListItem;
import databinding.PaymentItemBinding;

/**
 * Row of item_payment_small: one payment method inside a payment group.
 */
public final class PaymentSmallViewHolder extends BaseViewHolder {

    public PaymentSmallViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListItem item) {
        PaymentItemBinding binding = (PaymentItemBinding) getBinding();
        if (binding != null) {
            // Any other ListItem type throws ClassCastException, and a row without a binding is
            // skipped.
            binding.setPayment((PaymentItem) item);
        }
    }

    /** A tap on a payment method. */
    public interface PaymentItemClickListener {
        void onItemClick(PaymentItem item);
    }
}
