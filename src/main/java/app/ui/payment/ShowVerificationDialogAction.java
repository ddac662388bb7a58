/*
 * Dialog callback that replaces the current dialog with a new one asking the user to type a phone
 * number. The new dialog's positive button hands off to PhoneSubmitHandler with the same sheet,
 * and its negative button only closes itself through the shared DismissDialogAction.
 */
package app.ui.payment;

import android.content.Context;

import com.quatetra.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

import com.afollestad.materialdialogs.input.DialogInputExtKt;

public final class ShowVerificationDialogAction extends Lambda implements Function1 {

    public final PaymentBottomSheet sheet;

    public ShowVerificationDialogAction(PaymentBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((MaterialDialog) p1);
        return Unit.INSTANCE;
    }

    // Replaces the current dialog with one asking for the phone number
    public final void invoke(MaterialDialog it) {
        PaymentBottomSheet sheet = this.sheet;
        Context context = sheet.requireContext();
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.payment_instant_ovo_phone_verification_title_input, null);
        DialogInputExtKt.input(dialog, "cth: 08123xxx", null, null, null, 3, null, true, false, null);
        dialog.positiveButton(R.string.payment_instant_ovo_phone_verification_yes_input, null, new PhoneSubmitHandler(sheet));
        dialog.negativeButton(R.string.payment_instant_ovo_phone_verification_no_input, null, DismissDialogAction.INSTANCE);
        // The new dialog is shown before the old one is dismissed, so the user is never left
        // without a dialog in between.
        dialog.show();
        it.dismiss();
    }
}
