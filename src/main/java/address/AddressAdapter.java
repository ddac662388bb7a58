/*
 * Drives a RecyclerView of address rows of two kinds, AddressListItem and AddressItem, taken from
 * the inherited items list. getItemViewType maps each item's class to a view type number.
 * onCreateViewHolder turns that number into the matching holder and layout. onBindViewHolder binds
 * the item and puts an AddressItemClickListener on the holder's root layout. All three methods
 * must agree on the numbering: 1 means AddressListItem with AddressItemViewHolder, and 2 means
 * AddressItem with AddressListViewHolder.
 */
package address;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import addressitem.AddressItemViewHolder;
import address.item.AddressItem;
import addresslist.AddressListViewHolder;
import app.databinding.DetailItemBaseBinding;
import app.databinding.HeaderItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import app.ui.BaseAdapter;
import app.ui.ListItem;

import com.quatetra.app.R;

public final class AddressAdapter extends BaseAdapter {

    public AddressItemViewHolder.OnItemClickListener addressItemFactory;

    public AddressListViewHolder.OnItemClickListener addressListFactory;

    @Override
    public int getItemViewType(int position) {
        int viewType;
        ListItem listItem = this.items.get(position);
        if (listItem instanceof AddressListItem) {
            viewType = 1;
        } else {
            // Any other ListItem subtype throws, so the list may hold only these two classes.
            if (!(listItem instanceof AddressItem)) {
                throw new IllegalArgumentException("Adapter not supported");
            }
            viewType = 2;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ListItem listItem = this.items.get(position);
        // Both the item class and the holder class are checked, so a mismatched pair falls through
        // without being bound or made clickable.
        if ((listItem instanceof AddressListItem) && (holder instanceof AddressItemViewHolder)) {
            AddressListItem addressListItem = (AddressListItem) listItem;
            AddressItemViewHolder addressItemViewHolder = (AddressItemViewHolder) holder;
            addressItemViewHolder.bind(addressListItem);
            HeaderItemBinding binding = (HeaderItemBinding) addressItemViewHolder.getBinding();
            // A null binding or root leaves the row bound but without a click listener.
            ViewGroup viewGroup = binding == null ? null : binding.layoutRoot;
            if (viewGroup == null) {
                return;
            }
            // Each bind creates a new listener with this adapter and the current item, and it
            // replaces any listener left on a recycled row.
            viewGroup.setOnClickListener(new AddressItemClickListener(this, addressListItem));
            return;
        }
        if ((listItem instanceof AddressItem) && (holder instanceof AddressListViewHolder)) {
            AddressItem addressGroupItem = (AddressItem) listItem;
            AddressListViewHolder addressListViewHolder = (AddressListViewHolder) holder;
            addressListViewHolder.bind(addressGroupItem);
            DetailItemBaseBinding groupBinding = (DetailItemBaseBinding) addressListViewHolder.getBinding();
            ViewGroup groupViewGroup = groupBinding != null ? groupBinding.rootLayout : null;
            if (groupViewGroup == null) {
                return;
            }
            groupViewGroup.setOnClickListener(new AddressItemClickListener(this, addressGroupItem));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Example: an AddressListItem returns 1 from getItemViewType, so it is inflated here from
        // item_address.
        if (viewType == 1) {
            return new AddressItemViewHolder(AppUtils.inflateView(parent, R.layout.item_address));
        }
        if (viewType == 2) {
            return new AddressListViewHolder(AppUtils.inflateView(parent, R.layout.item_address_list));
        }
        // Reached only for view types other than 1 and 2, which getItemViewType never returns.
        throw new IllegalArgumentException("ViewType not supported");
    }
}
