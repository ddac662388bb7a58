package app.ui.payment;

import android.content.Context;

import com.quatetra.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import q1.c_2;

import app.input.d_2;

/**
 * Action that swaps the current dialog for a phone number input dialog.
 */
public final class ShowVerificationDialogAction extends Lambda implements Function1 {

    public final PaymentBottomSheet sheet;

    public ShowVerificationDialogAction(PaymentBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((c_2) p1);
        return Unit.INSTANCE;
    }

    // Replaces the current dialog with one asking for the phone number
    public final void invoke(c_2 it) {
        PaymentBottomSheet sheet = this.sheet;
        Context context = sheet.requireContext();
        // Built on the sheet's context, not on the dialog being dismissed below.
        c_2 dialog = new c_2(context, null, 2);
        c_2.k(dialog, R.string.payment_instant_ovo_phone_verification_title_input, null, 2);
        d_2.c(dialog, "cth: 08123xxx", null, null, null, 3, null, true, false, null, 302);
        // Confirming goes to PhoneSubmitHandler, which stores the typed number with the pending
        // payment. Cancelling only closes the dialog.
        c_2.h(dialog, R.string.payment_instant_ovo_phone_verification_yes_input, null, new PhoneSubmitHandler(sheet), 2);
        c_2.f(dialog, R.string.payment_instant_ovo_phone_verification_no_input, null, DismissDialogAction.INSTANCE, 2);
        dialog.show();
        it.dismiss();
    }
}
