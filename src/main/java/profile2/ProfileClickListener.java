/*
 * A single click listener class serves several views of BottomProfileChangeDialog, told apart by
 * the actionType given at construction. Type 0 submits the change: for changeType 2 it sends the
 * text input, for 4 the picked date, and for 5 the cached choice. If that value is missing, it
 * toasts an empty-field message instead. Type 1 opens a date picker with the dialog as its
 * callback. Type 2 sets cachedValue to 1, and any other type sets it to 2; type 0 later sends that
 * value.
 */
package profile2;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.quatetra.app.R;

import app.util.AppUtils;

import java.util.Calendar;

public final class ProfileClickListener implements android.view.View.OnClickListener {
    public final int actionType;
    public final BottomProfileChangeDialog fragment;

    public ProfileClickListener(BottomProfileChangeDialog bottomProfileChangeDialog, int i) {
        this.actionType = i;
        this.fragment = bottomProfileChangeDialog;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.actionType;
        BottomProfileChangeDialog bottomProfileChangeDialog = this.fragment;
        switch (i2) {
            case 0:
                int i3 = BottomProfileChangeDialog.DEFAULT_TYPE;
                int i4 = bottomProfileChangeDialog.changeType;
                // A changeType other than 2, 4 or 5 returns without submitting or showing a toast.
                if (i4 != 2) {
                    if (i4 != 4) {
                        if (i4 != 5) {
                            return;
                        }
                        // While cachedValue is 0 or less, no choice has been made, and control
                        // falls through to the empty toast.
                        if (bottomProfileChangeDialog.cachedValue > 0) {
                            // The string argument is fixed, and the choice travels in the third
                            // argument.
                            bottomProfileChangeDialog.getViewModel().submit(bottomProfileChangeDialog.changeType, "foo", bottomProfileChangeDialog.cachedValue);
                            return;
                        }
                    } else if (bottomProfileChangeDialog.selectedDate.length() > 0) {
                        bottomProfileChangeDialog.getViewModel().submit(bottomProfileChangeDialog.changeType, bottomProfileChangeDialog.selectedDate, 0);
                        return;
                    }
                } else {
                    View root = bottomProfileChangeDialog.getView();
                    Editable text = ((EditText) (root == null ? null : root.findViewById(R.id.input))).getText();
                    // isBlank also rejects input made only of whitespace, for example three
                    // spaces, which reaches the toast below.
                    if (!kotlin.text.StringsKt.isBlank(text)) {
                        ProfileChangeViewModel viewModel = bottomProfileChangeDialog.getViewModel();
                        int i5 = bottomProfileChangeDialog.changeType;
                        View inputRoot = bottomProfileChangeDialog.getView();
                        // The input is read again from the view and sent as a string, with 0 as
                        // the unused numeric argument.
                        viewModel.submit(i5, ((EditText) (inputRoot == null ? null : inputRoot.findViewById(R.id.input))).getText().toString(), 0);
                        return;
                    }
                }
                // Reached only when the branch for the current changeType found no value to
                // submit.
                Context requireContext = bottomProfileChangeDialog.requireContext();
                String string = bottomProfileChangeDialog.getString(R.string.profile_empty_message);
                AppUtils.showToast(requireContext, string);
                return;
            case 1:
                int i6 = BottomProfileChangeDialog.DEFAULT_TYPE;
                Calendar instance = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, the zero-based MONTH and DAY_OF_MONTH, so
                // the picker opens on today's date. The dialog itself is the OnDateSetListener
                // that receives the pick.
                new DatePickerDialog(bottomProfileChangeDialog.requireContext(), bottomProfileChangeDialog, instance.get(1), instance.get(2), instance.get(5)).show();
                return;
            case 2:
                int i7 = BottomProfileChangeDialog.DEFAULT_TYPE;
                // Records choice 1, which a later type-0 click submits when changeType is 5.
                bottomProfileChangeDialog.cachedValue = 1;
                return;
            default:
                // Any actionType other than 0, 1 or 2, for example 3, records choice 2.
                int i8 = BottomProfileChangeDialog.DEFAULT_TYPE;
                bottomProfileChangeDialog.cachedValue = 2;
                return;
        }
    }
}
