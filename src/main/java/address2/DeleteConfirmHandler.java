package address2;

import address.AddressDeleteCoroutine;
import address.InsertAddressViewModel;

import item.AddressData;

/**
 * Handles "yes" in the delete dialog. The sheet must hold an address with a non-null id, or
 * reading it fails.
 */
public final class DeleteConfirmHandler extends ge.k_2 implements fe.l_2 {
    public final AddressInsertSheet fragment;

    @Override
    public Object f(Object obj) {
        q1.c_2 it = (q1.c_2) obj;
        ge.j_2.e(it, "it");

        AddressInsertSheet addr_insert_fragment = this.fragment;

        InsertAddressViewModel viewModel = addr_insert_fragment.getViewModel();

        AddressData address = addr_insert_fragment.addressItem;
        ge.j_2.c(address != null ? address.id : null);
        int addressId = address.id.intValue();

        viewModel.getClass();
        // Deletes the address in the view model's coroutine scope
        j5.j_2.f(e7.t0_2.k(viewModel), null, 0, new AddressDeleteCoroutine(viewModel, addressId, null), 3, null);

        it.dismiss();

        return wd.k_2.a;
    }

    public DeleteConfirmHandler(AddressInsertSheet sheet) {
        super(1);

        this.fragment = sheet;
    }
}
