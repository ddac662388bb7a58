/*
 * Kotlin function reference that hands each emitted user profile to the payment sheet, copying
 * just its phone onto the sheet. That stored phone is what SelectPaymentAction later saves when
 * the user keeps the number on file.
 */
package app.ui.payment;

import app.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UserDataHandler extends FunctionReferenceImpl implements Function1 {

    public UserDataHandler(PaymentBottomSheet sheet) {
        super(1, sheet, PaymentBottomSheet.class, "onUserData", "onUserData(Lcom/quatetra/app/data/database/entity/UserEntity;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        this.onUserData((UserProfile) p1);
        return Unit.INSTANCE;
    }

    public final void onUserData(UserProfile user) {
        PaymentBottomSheet sheet = (PaymentBottomSheet) this.receiver;
        sheet.setPhone(user.phone);
    }
}
