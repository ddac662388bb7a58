/*
 * Each click builds a fresh MaterialDialog from the fragment's context, with its message formatted
 * around the invite owner's name. The positive action receives the fragment, the invite id and the
 * dialog. The negative one receives only the dialog.
 */
package app.home2;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quatetra.app.R;

import app.domain.result.CouponResponse;

/**
 * The reject button of the group-order invite: asks first; yes rejects the invite by its id, no only
 * closes the dialog.
 */
public final class ClickHandler implements View.OnClickListener {
    public final HomeFragment fragment;
    public final CouponResponse coupon;

    public ClickHandler(HomeFragment fragment, CouponResponse coupon) {
        this.fragment = fragment;
        this.coupon = coupon;
    }

    @Override
    public void onClick(View view) {
        // coupon.data and its owner are dereferenced with no check, so this listener expects a
        // response whose data and owner are both set.
        CouponResponse.CouponData groupOrder = coupon.data;
        MaterialDialog dialog = new MaterialDialog(fragment.requireContext(), MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.order_group_invite_reject_title, null);
        dialog.message(null, fragment.getString(R.string.order_group_invite_reject_message, groupOrder.owner.name), null);
        dialog.positiveButton(R.string.order_group_invite_reject_yes, null, new InviteRejectAction(fragment, groupOrder.id, dialog));
        dialog.negativeButton(R.string.order_group_invite_reject_no, null, new CloseDialogAction(dialog));
        dialog.show();
    }
}
