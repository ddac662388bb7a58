/*
 * Click handler shared by two screens that copies a whole number to the clipboard, vibrates, and
 * tells the user what was copied. The constructor chosen sets index and owner together, and
 * onClick switches on index to cast owner back to the matching fragment type. The checkout-finish
 * screen reports through its own showMessage, while the payment-guide screen shows a toast. The
 * copied text is value in plain decimal, so 15000 becomes "15000" with no grouping or currency
 * sign.
 */
package app.ui.checkout;

import android.content.Context;
import android.view.View;

import com.quatetra.app.R;

import app.payment.guide.PaymentGuideFragment;
import app.util.AppUtils;

public final class CheckoutCopyClickListener implements View.OnClickListener {

    // 0 for CheckoutFinishFragment, 1 for PaymentGuideFragment
    public final int index;
    public final Object owner;
    /**
     * Number placed on the clipboard; the confirmation label is always the total-title string,
     * never this value.
     */
    public final int value;

    public CheckoutCopyClickListener(CheckoutFinishFragment owner, int value) {
        this.index = 0;
        this.owner = owner;
        this.value = value;
    }

    public CheckoutCopyClickListener(PaymentGuideFragment owner, int value) {
        this.index = 1;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onClick(View it) {
        switch (this.index) {
            case 0 -> {
                CheckoutFinishFragment fragment = (CheckoutFinishFragment) this.owner;
                // requireContext is called before each step and throws if the fragment is no
                // longer attached when the click arrives.
                Context context = fragment.requireContext();
                AppUtils.copyToClipboard(context, String.valueOf(this.value));
                Context context1 = fragment.requireContext();
                AppUtils.vibrate2(context1);
                String text = fragment.getString(R.string.checkout_finish_copy, fragment.getString(R.string.checkout_finish_detail_total_title));
                fragment.showMessage(text);
            }
            // Any index other than 0 lands here; only the second constructor sets index, to 1, so
            // owner is then a PaymentGuideFragment.
            default -> {
                PaymentGuideFragment fragment = (PaymentGuideFragment) this.owner;
                Context context = fragment.requireContext();
                AppUtils.copyToClipboard(context, String.valueOf(this.value));
                Context context1 = fragment.requireContext();
                AppUtils.vibrate2(context1);
                Context context2 = fragment.requireContext();
                String text = fragment.getString(R.string.checkout_finish_copy, fragment.getString(R.string.checkout_finish_detail_total_title));
                // The message text is built exactly as in the first branch; only the way it is
                // displayed differs.
                AppUtils.showToast(context2, text);
            }
        }
    }
}
