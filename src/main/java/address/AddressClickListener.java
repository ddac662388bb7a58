/*
 * Serves several buttons of BottomInsertAddressFragment with one listener class, and the action
 * number given at construction picks the branch. Actions 0 and 1 both open the village finder. Any
 * other action checks the name, phone and address inputs. If they pass and a region id is set, it
 * hands the typed values to the view model's insertAddress; if a check fails, it shows a toast.
 * The fragment's view must exist at click time, because each input is looked up in it by id on
 * every click.
 */
package address;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

import com.quatetra.app.R;

public final class AddressClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are matched in onClick, so every other value means save.
     */
    public final int action;
    public final BottomInsertAddressFragment owner;

    public AddressClickListener(BottomInsertAddressFragment bottomInsertAddressFragment, int action) {
        this.action = action;
        this.owner = bottomInsertAddressFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BottomInsertAddressFragment fragment = this.owner;
                int initialStatus = BottomInsertAddressFragment.initialStatus;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openVillageFinder();
                return;
            }
            case 1: {
                BottomInsertAddressFragment fragment = this.owner;
                int initialStatus = BottomInsertAddressFragment.initialStatus;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openVillageFinder();
                return;
            }
            default: {
                BottomInsertAddressFragment fragment = this.owner;
                int initialStatus = BottomInsertAddressFragment.initialStatus;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Inputs are read from the view on each click rather than cached, so the current
                // text is always checked.
                View nameRoot = fragment.getView();
                Editable text = ((EditText) (nameRoot == null ? null : nameRoot.findViewById(R.id.inputPickName))).getText();
                Intrinsics.checkNotNullExpressionValue(text, "inputPickName.text");
                // The checks nest, so a later field is read only after the earlier one is
                // non-empty; for example, an empty name skips the phone and address checks and
                // goes straight to the toast.
                boolean isValid = false;
                if (text.length() > 0) {
                    View phoneRoot = fragment.getView();
                    Editable phoneText = ((EditText) (phoneRoot == null ? null : phoneRoot.findViewById(R.id.inputPickPhone))).getText();
                    Intrinsics.checkNotNullExpressionValue(phoneText, "inputPickPhone.text");
                    if (phoneText.length() > 0) {
                        View addressRoot = fragment.getView();
                        Editable addressText = ((EditText) (addressRoot == null ? null : addressRoot.findViewById(R.id.inputAddress))).getText();
                        Intrinsics.checkNotNullExpressionValue(addressText, "inputAddress.text");
                        // A long address must have been picked as well
                        if (addressText.length() > 0 && fragment.isDefault) {
                            isValid = true;
                        }
                    }
                }
                if (isValid) {
                    // If no region id has arrived yet, a valid form returns here and does nothing,
                    // not even the toast.
                    Number number = fragment.selectedRegionId;
                    if (number == null) {
                        return;
                    }
                    int intValue = number.intValue();
                    InsertAddressViewModel viewModel = fragment.getViewModel();
                    View inputAddressRoot = fragment.getView();
                    String address = ((EditText) (inputAddressRoot == null ? null : inputAddressRoot.findViewById(R.id.inputAddress))).getText().toString();
                    // Set by the long-address callback and sent alongside the typed address.
                    String longAddress = fragment.longAddress;
                    View inputNameRoot = fragment.getView();
                    String pickName = ((EditText) (inputNameRoot == null ? null : inputNameRoot.findViewById(R.id.inputPickName))).getText().toString();
                    View inputPhoneRoot = fragment.getView();
                    View phoneInput = null;
                    if (inputPhoneRoot != null) {
                        phoneInput = inputPhoneRoot.findViewById(R.id.inputPickPhone);
                    }
                    // Arguments in order: typed address, long address, pick name, phone text,
                    // region id.
                    viewModel.insertAddress(address, longAddress, pickName, ((EditText) phoneInput).getText().toString(), intValue);
                    return;
                }
                // Reached when any of the three fields is empty or no long address has been
                // picked.
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                String string = fragment.getString(R.string.address_fill_empty);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.address_fill_empty)");
                AppUtils.showToast(requireContext, string);
                return;
            }
        }
    }
}
