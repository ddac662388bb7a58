/*
 * Binds a saved-address row through DetailItemBaseBinding and declares the callback that edits the
 * tapped address.
 */
package addresslist;

import android.view.View;

import address.item.AddressItem;
import app.databinding.DetailItemBaseBinding;
import app.ui.BaseViewHolder;
import app.ui.ListItem;

/** A saved-address row (item_address_list): address and long address, recipient and phone. */
public final class AddressListViewHolder extends BaseViewHolder {
    public AddressListViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListItem item) {
        DetailItemBaseBinding binding = (DetailItemBaseBinding) getBinding();
        // The item is cast to AddressItem, so any other ListItem type throws ClassCastException;
        // with no binding nothing is shown.
        if (binding != null) binding.setDetail((AddressItem) item);
    }

    /** A tap on a saved address: edit it. */
    public interface OnItemClickListener {
        void onEdit(AddressItem data);
    }
}
