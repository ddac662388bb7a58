/*
 * Runs when the delete dialog's positive button is pressed. It takes the id of the sheet's
 * addressItem, launches an AddressDeleteCoroutine in the InsertAddressViewModel scope, then
 * dismisses the dialog.
 */
package address2;

import address.AddressDeleteCoroutine;
import address.InsertAddressViewModel;

import address.item.AddressItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteConfirmHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddressInsertSheet fragment;

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        com.afollestad.materialdialogs.MaterialDialog it = (com.afollestad.materialdialogs.MaterialDialog) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

        AddressInsertSheet addr_insert_fragment = this.fragment;

        InsertAddressViewModel viewModel = addr_insert_fragment.getViewModel();

        AddressItem address = addr_insert_fragment.addressItem;
        // Throws if the sheet has no addressItem or its id is null, so nothing is launched in that
        // case.
        kotlin.jvm.internal.Intrinsics.checkNotNull(address != null ? address.id : null);
        int addressId = address.id.intValue();

        viewModel.getClass();
        // Deletes the address in the view model's coroutine scope
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddressDeleteCoroutine(viewModel, addressId, null));

        // Dismissal happens as soon as launch returns, without waiting for the deletion to finish.
        it.dismiss();

        return kotlin.Unit.INSTANCE;
    }

    public DeleteConfirmHandler(AddressInsertSheet sheet) {
        super(1);

        this.fragment = sheet;
    }
}
