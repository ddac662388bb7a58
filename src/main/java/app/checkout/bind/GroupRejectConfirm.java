/*
 * Positive-button callback of the reject-invite dialog. It resets the fragment's
 * orderGroupInviteId to 0 and shows the rejection message. It then asks the checkout view model to
 * reject the invite by id and dismisses the dialog it was built with.
 */
package app.checkout.bind;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.MaterialDialog;
import app.domain.result.CouponResponse;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;

public final class GroupRejectConfirm extends Lambda implements Function1 {
    public final CheckoutFragment fragment;
    public final CouponResponse.CouponData invite;
    /**
     * Kept so invoke can dismiss it; the dialog passed to invoke as an argument is only
     * null-checked.
     */
    public final MaterialDialog dialog;

    public GroupRejectConfirm(CheckoutFragment checkoutFragment, CouponResponse.CouponData couponData, MaterialDialog alertBuilder) {
        super(1);
        this.fragment = checkoutFragment;
        this.invite = couponData;
        this.dialog = alertBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        CheckoutFragment fragment = this.fragment;
        // The id is cleared and the message is shown before any request, so the screen drops the
        // invite at once.
        fragment.orderGroupInviteId = 0;
        String string = fragment.getString(R.string.order_group_invite_reject);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.order_group_invite_reject)");
        fragment.showMessage(string);
        CheckoutDataViewModel viewModel = this.fragment.getCheckoutViewModel();
        CouponResponse.CouponData invite = this.invite;
        Integer inviteId;
        if (invite == null) {
            inviteId = null;
        } else {
            inviteId = invite.id;
        }
        // The request needs a non-null invite id. With a null invite no request is launched, and
        // the dialog is still dismissed.
        if (inviteId != null) {
            int intValue = inviteId;
            viewModel.getClass();
            viewModel.orderGroupInviteReject(intValue);
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
