/*
 * Binds a voucher history row by building a CouponItem from the VoucherHistoryItem and setting it
 * on the row's CouponItemBaseBinding. Listener is the row click contract that the screen
 * implements.
 */
package app.voucher.history.item;

import android.view.View;

import app.databinding.CouponItemBaseBinding;
import app.ui.BaseViewHolder;
import app.ui.ListItem;
import app.voucher.history.VoucherHistoryItem;
import coupon.CouponItem;

/** A voucher history row (item_voucher_history): points spent, status and date. */
public final class VoucherHistoryViewHolder extends BaseViewHolder {

    public interface Listener {
        void onHistoryClick(VoucherHistoryItem item);
    }

    public VoucherHistoryViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListItem listItem) {
        // Only VoucherHistoryItem rows may reach this holder; any other ListItem fails the cast.
        VoucherHistoryItem item = (VoucherHistoryItem) listItem;
        CouponItemBaseBinding binding = (CouponItemBaseBinding) getBinding();
        if (binding != null) {
            binding.setCoupon(new CouponItem(item.minPurchase, item.percentage, item.validTo));
        }
    }
}
