/*
 * Binds a PayoutItem into a profile row's binding and declares the edit callback, which
 * ProfileFragment implements to open its change sheet.
 */
package profile;

import android.view.View;

import app.databinding.VoucherItemBaseBinding;
import payout.PayoutItem;
import app.ui.BaseViewHolder;
import app.ui.ListItem;

/** A profile row (item_profile): label, value and its edit button. */
public final class ProfileViewHolder extends BaseViewHolder {
    public ProfileViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListItem item) {
        VoucherItemBaseBinding binding = (VoucherItemBaseBinding) getBinding();
        // Any other ListItem type throws ClassCastException, and a null binding skips the bind.
        if (binding != null) binding.setVoucher((PayoutItem) item);
    }

    /** A tap on a row's edit button. */
    public interface OnItemClickListener {
        void onItemClick(PayoutItem item);
    }
}
