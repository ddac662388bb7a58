/*
 * Shows a cancel reason row by setting the TitleItem on the row's TitleItemBaseBinding. Rows
 * without a binding are left unbound, and any other item type fails the cast.
 */
package cancelreason;

import android.view.View;

import app.databinding.TitleItemBaseBinding;
import app.ui.BaseViewHolder;
import app.ui.ListItem;
import app.item.TitleItem;

/** Holder of a cancel reason row (item_cancel_reason). */
public final class CancelReasonViewHolder extends BaseViewHolder {
    public CancelReasonViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListItem item) {
        TitleItemBaseBinding binding = (TitleItemBaseBinding) getBinding();
        if (binding != null) {
            binding.setItem((TitleItem) item);
        }
    }
}
