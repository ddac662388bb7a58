/*
 * Dialog callback that confirms the sheet's pending payment with the phone number already on file
 * instead of asking for one. It writes the pending payment and the stored phone to the shared
 * checkout view-model, then dismisses the sheet.
 */
package app.ui.payment;

import app.checkout.bind.CheckoutDataViewModel;
import payment.PaymentItem;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

public final class SelectPaymentAction extends Lambda implements Function1 {

    public final PaymentBottomSheet sheet;

    public SelectPaymentAction(PaymentBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((MaterialDialog) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(MaterialDialog it) {
        PaymentBottomSheet sheet = this.sheet;
        CheckoutDataViewModel mainViewModel = sheet.getMainViewModel();
        PaymentItem pendingPayment = this.sheet.pendingPayment;
        // With no pending payment this throws NullPointerException, so nothing is saved.
        Objects.requireNonNull(pendingPayment);
        mainViewModel.setSelectedAddress(pendingPayment);
        CheckoutDataViewModel mainViewModel1 = this.sheet.getMainViewModel();
        String userPhone = this.sheet.getPhone();
        // A missing phone is stored as an empty string, never null.
        mainViewModel1.setPhoneNumber(userPhone == null ? "" : userPhone);
        this.sheet.dismiss();
    }
}
