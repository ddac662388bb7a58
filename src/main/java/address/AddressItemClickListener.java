/*
 * Dispatches a tap on an AddressAdapter row by the item's runtime type, which the chosen
 * constructor fixes. onClick reads the adapter's listener fields on each tap, so a listener set
 * after the row was bound still receives the click.
 */
package address;

import android.view.View;

import address.item.AddressItem;

/**
 * Click on an AddressAdapter row: a picked address goes to addressItemFactory, a saved-address row
 * to addressListFactory for editing. A listener not set yet drops the click.
 */
public final class AddressItemClickListener implements View.OnClickListener {
    public final AddressAdapter adapter;
    public final Object item;

    public AddressItemClickListener(AddressAdapter adapter, AddressListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public AddressItemClickListener(AddressAdapter adapter, AddressItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Anything that is not an AddressListItem is cast to AddressItem; the two constructors
        // allow no third type.
        if (item instanceof AddressListItem) {
            if (adapter.addressItemFactory != null) {
                adapter.addressItemFactory.onAddressSelected((AddressListItem) item);
            }
        } else if (adapter.addressListFactory != null) {
            adapter.addressListFactory.onEdit((AddressItem) item);
        }
    }
}
