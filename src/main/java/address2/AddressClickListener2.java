/*
 * Handles clicks on the address insert sheet and picks one action from a mode number given at
 * construction. The village finder modes hand off to the sheet. The submit mode reads the sheet's
 * status, regionId, searchText, isBusy and addressId plus three text fields, then does one of
 * three things: shows a toast, inserts through InsertAddressViewModel, or launches an
 * AddressEditCoroutine in that view model's scope. The delete mode builds a MaterialDialog whose
 * buttons are wired to DeleteConfirmHandler and DismissDialogHandler.
 */
package address2;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.quatetra.app.R;

import address.AddressEditCoroutine;
import address.InsertAddressViewModel;

import app.util.AppUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AddressClickListener2 implements View.OnClickListener {
    /**
     * Chooses what onClick does and is fixed at construction: 0 and 1 open the village finder, 2
     * submits the form, and any other value asks to confirm a delete.
     */
    public final int mode;

    /**
     * The sheet whose fields and views every action reads and acts on.
     */
    public final AddressInsertSheet fragment;

    public AddressClickListener2(AddressInsertSheet sheet, int mode) {
        this.mode = mode;
        this.fragment = sheet;
    }

    @Override
    public final void onClick(View view) {
        int view_id = this.mode;

        switch (view_id) {

            // Modes 0 and 1 behave the same: both only open the village finder.
            case 0:
                AddressInsertSheet sheet = this.fragment;
                int none = AddressInsertSheet.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(sheet, "this$0");

                sheet.showVillageFinder();

                break;

            case 1:
                AddressInsertSheet sheet1 = this.fragment;
                int none1 = AddressInsertSheet.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(sheet1, "this$0");

                sheet1.showVillageFinder();

                break;

            case 2:
                AddressInsertSheet sheet2 = this.fragment;
                int none2 = AddressInsertSheet.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(sheet2, "this$0");

                // Sheet state is copied once, before validation. searchText and isBusy come from
                // the last long address that LongAddressObserver accepted, and regionId and
                // addressId are passed on to the insert or edit call.
                int status  = sheet2.status;
                int regionId = sheet2.regionId;
                String searchText = sheet2.searchText;
                boolean isBusy = sheet2.isBusy;
                int addressId = sheet2.addressId;

                // The form is valid only when the name, phone and address fields are all non-empty
                // and isBusy is true, and the checks stop at the first empty field. For example,
                // name "Ann" with an empty phone gives false without reading the address field.
                // Each lookup needs the sheet's view to exist, since a null view makes getText
                // throw.
                boolean isValid = false;

                View view3 = sheet2.getView();
                CharSequence text =
                        ((EditText) (view3 == null ? null : view3.findViewById(R.id.inputPickName)))
                                .getText();
                Intrinsics.checkNotNullExpressionValue(text, "inputPickName.text");
                if (text.length() > 0) {
                    View view4 = sheet2.getView();
                    CharSequence text2 =
                            ((EditText) (view4 == null ? null : view4.findViewById(R.id.inputPickPhone)))
                                    .getText();
                    Intrinsics.checkNotNullExpressionValue(text2, "inputPickPhone.text");
                    if (text2.length() > 0) {
                        View view5 = sheet2.getView();
                        CharSequence text3 =
                                ((EditText) (view5 == null ? null : view5.findViewById(R.id.inputAddress)))
                                        .getText();
                        Intrinsics.checkNotNullExpressionValue(text3, "inputAddress.text");

                        isValid = text3.length() > 0 && isBusy;
                    }
                }

                // An invalid form only shows the fill-empty toast and sends nothing to the view
                // model.
                if (!isValid) {
                    Context requiredContext = sheet2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requiredContext, "requireContext()");
                    String fillEmpty = sheet2.getString(R.string.address_fill_empty);
                    Intrinsics.checkNotNullExpressionValue(fillEmpty, "getString(R.string.address_fill_empty)");
                    AppUtils.showToast(requiredContext, fillEmpty);
                } else if (status == 1) {
                    InsertAddressViewModel viewModel = sheet2.getViewModel();
                    View view6 = sheet2.getView();

                    String address = ((EditText) (view6 == null ? null : view6.findViewById(R.id.inputAddress)))
                            .getText().toString();
                    View view7 = sheet2.getView();

                    String pick_name = ((EditText) (view7 == null ? null : view7.findViewById(R.id.inputPickName)))
                            .getText().toString();
                    View view8 = sheet2.getView();

                    String pick_phone = ((EditText) (view8 == null ? null : view8.findViewById(R.id.inputPickPhone)))
                            .getText().toString();
                    viewModel.insertAddress(
                            address,
                            searchText,
                            pick_name,
                            pick_phone,
                            regionId);
                } else {
                    InsertAddressViewModel viewModel2 = sheet2.getViewModel();
                    int addressId2 = addressId;
                    View view9 = sheet2.getView();
                    String address2 = ((EditText) (view9 == null ? null : view9.findViewById(R.id.inputAddress)))
                            .getText().toString();
                    View view10 = sheet2.getView();
                    String pick_name2 = ((EditText) (view10 == null ? null : view10.findViewById(R.id.inputPickName)))
                            .getText().toString();
                    View view11 = sheet2.getView();
                    String pick_phone2 = ((EditText) (view11 == null ? null : view11.findViewById(R.id.inputPickPhone)))
                            .getText().toString();
                    // searchText must be non-null here, or checkNotNullParameter throws before the
                    // coroutine is launched.
                    viewModel2.getClass();
                    Intrinsics.checkNotNullParameter(address2, "address");
                    Intrinsics.checkNotNullParameter(searchText, "longAddress");
                    Intrinsics.checkNotNullParameter(pick_name2, "pickName");
                    Intrinsics.checkNotNullParameter(pick_phone2, "pickPhone");
                    // Edits the address in the view model's coroutine scope
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new AddressEditCoroutine(
                                    viewModel2,
                                    addressId2,
                                    address2,
                                    searchText,
                                    pick_name2,
                                    pick_phone2,
                                    null));
                }

                break;

            // Every mode other than 0, 1 and 2 lands here. Nothing is deleted until the positive
            // button runs DeleteConfirmHandler, and the negative button only dismisses the dialog.
            default:
                AddressInsertSheet sheet3 = this.fragment;
                int none3 = AddressInsertSheet.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(sheet3, "this$0");

                Context requiredContext2 = sheet3.requireContext();
                Intrinsics.checkNotNullExpressionValue(requiredContext2, "requireContext()");
                MaterialDialog alertBuilder = new MaterialDialog(requiredContext2, MaterialDialog.getDEFAULT_BEHAVIOR());

                alertBuilder.cornerRadius(4.0f, null);

                alertBuilder.title(R.string.address_delete_message_title, null);
                alertBuilder.message(R.string.address_delete_message_text, null, null);
                alertBuilder.positiveButton(R.string.address_delete_yes, null,
                        new DeleteConfirmHandler(sheet3));
                alertBuilder.negativeButton(R.string.address_delete_no, null,
                        DismissDialogHandler.INSTANCE);
                alertBuilder.show();

                break;
        }
    }
}
