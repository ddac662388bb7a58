/*
 * Routes each click on the checkout screen's controls to one of eight actions, chosen by the
 * integer passed at construction, all acting on the held CheckoutFragment. Most branches open a
 * sheet or dialog in the fragment's child fragment manager, tagged with that sheet's simple class
 * name. The note branch builds its own dialog and hands the save button to NoteDialogConfirm;
 * branch 6 delegates to CheckoutFragment.submitCheckout with the clicked view. One class serves
 * many buttons, so the clickType given when a view is wired decides what that view does.
 */
package app.checkout.bind;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import address.BottomAddressFragment;
import kotlin.jvm.internal.Intrinsics;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import app.ordergroup.OrderGroupFormFragment;
import app.payment.PaymentTermsFragment;
import app.ui.payment.PaymentBottomSheet;
import app.voucher.VoucherSheet;
import courier.ui.CourierBottomSheet;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;

public final class CheckoutClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 note dialog, 1 voucher, 2 courier sheet, 3 address sheet, 4
     * order group form, 5 payment sheet, 6 submit, and any other value the payment terms sheet.
     */
    public final int clickType;
    public final CheckoutFragment fragment;

    public CheckoutClickListener(CheckoutFragment checkoutFragment, int i) {
        this.clickType = i;
        // The switch has only a default branch, so every clickType stores the fragment the same
        // way.
        switch (i) {
            default:
                this.fragment = checkoutFragment;
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0: {
                CheckoutFragment fragment = this.fragment;
                int i = CheckoutFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The input field is attached before the buttons are set. Saving reads the typed
                // text in NoteDialogConfirm, while discarding goes through the shared
                // DismissDialogAction.
                MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
                // 131073: multi-line text input type
                DialogInputExtKt.input(dialog, null, null, null, null, 131073, 250, true, true, null);
                dialog.positiveButton(R.string.checkout_note_save, null, new NoteDialogConfirm(fragment));
                dialog.negativeButton(R.string.checkout_note_discard, null, DismissDialogAction.INSTANCE);
                dialog.show();
                return;
            }
            case 1: {
                CheckoutFragment fragment = this.fragment;
                int i = CheckoutFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // There are three outcomes. When isVoucher is set, the click only turns free
                // shipping off and no sheet opens. Without shipping chosen, it only shows a
                // message. Otherwise the voucher sheet opens.
                if (fragment.isVoucher) {
                    fragment.getCheckoutViewModel().setFreeShipping(false);
                } else if (!fragment.hasShipping) {
                    String string = fragment.getString(R.string.checkout_message_empty_shipping);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.checkout_message_empty_shipping)");
                    fragment.showMessage(string);
                } else {
                    new VoucherSheet().show(fragment.getChildFragmentManager(), VoucherSheet.class.getSimpleName());
                }
                return;
            }
            case 2: {
                CheckoutFragment fragment = this.fragment;
                int i = CheckoutFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                new CourierBottomSheet().show(fragment.getChildFragmentManager(), CourierBottomSheet.class.getSimpleName());
                return;
            }
            case 3: {
                CheckoutFragment fragment = this.fragment;
                int i = CheckoutFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                new BottomAddressFragment().show(fragment.getChildFragmentManager(), BottomAddressFragment.class.getSimpleName());
                return;
            }
            case 4: {
                CheckoutFragment fragment = this.fragment;
                int i = CheckoutFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DialogFragment dialogFragment = new OrderGroupFormFragment();
                dialogFragment.show(fragment.getChildFragmentManager(), OrderGroupFormFragment.class.getSimpleName());
                // Set after show, so back press or an outside touch won't close the form.
                dialogFragment.setCancelable(false);
                return;
            }
            case 5: {
                CheckoutFragment fragment = this.fragment;
                int i = CheckoutFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                new PaymentBottomSheet().show(fragment.getChildFragmentManager(), PaymentBottomSheet.class.getSimpleName());
                return;
            }
            case 6:
                // The clicked view is passed along, and the submit steps run inside
                // CheckoutFragment.
                CheckoutFragment.submitCheckout(this.fragment, view);
                return;
            // Any clickType outside 0 to 6 lands here.
            default: {
                CheckoutFragment fragment = this.fragment;
                int i = CheckoutFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                new PaymentTermsFragment().show(fragment.getChildFragmentManager(), PaymentTermsFragment.class.getSimpleName());
                return;
            }
        }
    }
}
