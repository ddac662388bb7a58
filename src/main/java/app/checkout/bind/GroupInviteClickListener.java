/*
 * Handles clicks on a group order invite shown during checkout, with the click type given at
 * construction choosing one of three actions. Type 0 accepts by recording the invite id on the
 * fragment and locking the accept button. Type 1 asks for confirmation and hands the yes button to
 * GroupRejectConfirm. Any other type shows the invite's detail name and description in a dialog
 * with a single button. The invite may be null, and each branch reads it through a null check,
 * falling back to 0 or null.
 */
package app.checkout.bind;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.internal.Intrinsics;
import com.afollestad.materialdialogs.MaterialDialog;
import app.domain.result.CouponResponse;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;

public final class GroupInviteClickListener implements View.OnClickListener {
    public final int clickType;
    public final CheckoutFragment fragment;
    /**
     * May be null; each branch checks it before reading id, owner or detail.
     */
    public final CouponResponse.CouponData invite;

    public GroupInviteClickListener(CheckoutFragment checkoutFragment, CouponResponse.CouponData couponData, int i) {
        this.clickType = i;
        this.fragment = checkoutFragment;
        this.invite = couponData;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0: {
                CheckoutFragment fragment = this.fragment;
                CouponResponse.CouponData invite = this.invite;
                int i = CheckoutFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null invite leaves orderGroupInviteId at 0, the same value GroupRejectConfirm
                // writes on rejection.
                fragment.orderGroupInviteId = invite == null ? 0 : invite.id;
                View view2 = fragment.getView();
                ((AppCompatButton) (view2 == null ? null : view2.findViewById(R.id.orderGroupInviteAccept)))
                        .setText(fragment.getString(R.string.order_group_invite_btn_accepted));
                // The text changes and the button is then disabled, so a second tap can't repeat
                // the accept and its success message.
                View view3 = fragment.getView();
                ((AppCompatButton) (view3 != null ? view3.findViewById(R.id.orderGroupInviteAccept) : null))
                        .setEnabled(false);
                String string = fragment.getString(R.string.order_group_invite_success);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.order_group_invite_success)");
                fragment.showMessage(string);
                return;
            }
            case 1: {
                CheckoutFragment fragment = this.fragment;
                CouponResponse.CouponData invite = this.invite;
                int i = CheckoutFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
                dialog.title(R.string.order_group_invite_reject_title, null);
                Object[] formatArgs = new Object[1];
                String senderName;
                CouponResponse.CouponData.Owner sender;
                // The owner's name fills the only format argument of the reject message; with no
                // invite or no owner that argument is null.
                if (invite != null && (sender = invite.owner) != null) {
                    senderName = sender.name;
                } else {
                    senderName = null;
                }
                formatArgs[0] = senderName;
                dialog.message(null, fragment.getString(R.string.order_group_invite_reject_message, formatArgs), null);
                // The confirm callback gets this dialog so it can dismiss it after starting the
                // rejection; the negative button gets its own callback built around the same
                // dialog.
                dialog.positiveButton(R.string.order_group_invite_reject_yes, null, new GroupRejectConfirm(fragment, invite, dialog));
                dialog.negativeButton(R.string.order_group_invite_reject_no, null, new DismissDialogAction2(dialog));
                dialog.show();
                return;
            }
            // Any click type other than 0 and 1 shows the invite's detail.
            default: {
                CheckoutFragment fragment = this.fragment;
                CouponResponse.CouponData invite = this.invite;
                int i = CheckoutFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
                // Title and message are both read from detail; with no invite or no detail, each
                // is null.
                String title;
                CouponResponse.CouponData.Detail info;
                if (invite != null && (info = invite.detail) != null) {
                    title = info.name;
                } else {
                    title = null;
                }
                dialog.title(null, title);
                String message;
                CouponResponse.CouponData.Detail messageInfo;
                if (invite != null && (messageInfo = invite.detail) != null) {
                    message = messageInfo.description;
                } else {
                    message = null;
                }
                dialog.message(null, message, null);
                // The button label is given as a literal string instead of a resource id.
                dialog.positiveButton(null, "OKE", new DismissDialogCallback(dialog));
                dialog.show();
                return;
            }
        }
    }
}
