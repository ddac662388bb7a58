/*
 * Click handler shared by two screens that copies a given string to the clipboard, vibrates, and
 * reports which item was copied. Each constructor records index and owner as a pair, and onClick
 * uses index to cast owner back before acting. Unlike the numeric variant, the clipboard text is
 * message while the label inserted into the confirmation string is tag, so a copied code can be
 * announced by a caption. The checkout-finish screen shows the confirmation through showMessage;
 * the payment-guide screen uses a toast.
 */
package app.ui.checkout;

import android.content.Context;
import android.view.View;

import com.quatetra.app.R;

import app.payment.guide.PaymentGuideFragment;
import app.util.AppUtils;

public final class CopyMessageClickListener implements View.OnClickListener {

    // 0 for CheckoutFinishFragment, 1 for PaymentGuideFragment
    public final int index;
    public final String message;
    public final Object owner;
    /**
     * Caption substituted into the confirmation string; it is never copied.
     */
    public final String tag;

    public CopyMessageClickListener(CheckoutFinishFragment owner, String message, String tag) {
        this.index = 0;
        this.owner = owner;
        this.message = message;
        this.tag = tag;
    }

    public CopyMessageClickListener(PaymentGuideFragment owner, String message, String tag) {
        this.index = 1;
        this.owner = owner;
        this.message = message;
        this.tag = tag;
    }

    @Override
    public final void onClick(View it) {
        switch (this.index) {
            case 0 -> {
                CheckoutFinishFragment fragment = (CheckoutFinishFragment) this.owner;
                // requireContext throws if the fragment has been detached by the time the click is
                // handled.
                Context context = fragment.requireContext();
                AppUtils.copyToClipboard(context, this.message);
                Context context1 = fragment.requireContext();
                AppUtils.vibrate2(context1);
                String text = fragment.getString(R.string.checkout_finish_copy, this.tag);
                fragment.showMessage(text);
            }
            // Reached for index 1, set only by the PaymentGuideFragment constructor.
            default -> {
                PaymentGuideFragment fragment = (PaymentGuideFragment) this.owner;
                Context context = fragment.requireContext();
                AppUtils.copyToClipboard(context, this.message);
                Context context1 = fragment.requireContext();
                AppUtils.vibrate2(context1);
                Context context2 = fragment.requireContext();
                String text = fragment.getString(R.string.checkout_finish_copy, this.tag);
                AppUtils.showToast(context2, text);
            }
        }
    }
}
