/*
 * Positive-button callback for the phone-input dialog that commits the pending payment together
 * with a typed phone number. It reads the dialog's input field, normalizes the number, records the
 * sheet's pending payment and that phone on the shared checkout view-model, then closes the sheet.
 */
package app.ui.payment;

import app.checkout.bind.CheckoutDataViewModel;
import payment.PaymentItem;
import app.util.AppUtils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

import com.afollestad.materialdialogs.input.DialogInputExtKt;

public final class PhoneSubmitHandler extends Lambda implements Function1 {

    public final PaymentBottomSheet sheet;

    public PhoneSubmitHandler(PaymentBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((MaterialDialog) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(MaterialDialog it) {
        String phoneNumber = AppUtils.normalizePhoneNumber(DialogInputExtKt.getInputField(it).getText().toString());
        PaymentBottomSheet sheet = this.sheet;
        CheckoutDataViewModel mainViewModel = sheet.getMainViewModel();
        PaymentItem pendingPayment = this.sheet.pendingPayment;
        // A null pending payment throws NullPointerException here, before anything is written to
        // the view-model.
        Objects.requireNonNull(pendingPayment);
        mainViewModel.setSelectedAddress(pendingPayment);
        // Written after the payment so the phone is stored alongside the selection just made.
        this.sheet.getMainViewModel().setPhoneNumber(phoneNumber);
        this.sheet.dismiss();
    }
}
