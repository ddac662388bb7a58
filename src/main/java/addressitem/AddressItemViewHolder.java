/*
 * Binds one pickable address row by handing the AddressListItem to the row's HeaderItemBinding as
 * its header; taps are reported through the nested listener.
 */
package addressitem;

import android.view.View;

import address.AddressListItem;
import app.databinding.HeaderItemBinding;
import app.ui.BaseViewHolder;

/**
 * Row of item_address: a saved address to pick.
 */
public final class AddressItemViewHolder extends BaseViewHolder {

    public AddressItemViewHolder(View itemView) {
        super(itemView);
    }

    public final void bind(AddressListItem item) {
        HeaderItemBinding binding = (HeaderItemBinding) getBinding();
        // With no binding the row is left as inflated.
        if (binding != null) {
            binding.setHeader(item);
        }
    }

    /** A tap on an address row. */
    public interface OnItemClickListener {
        void onAddressSelected(AddressListItem item);
    }
}
