/*
 * Stores a string in the fragment's paymentMethod field and shows or hides the checkoutCourierTime
 * text depending on whether that string is empty.
 */
package app.checkout.bind;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;

public final class CourierShiftBinder extends FunctionReferenceImpl implements Function1 {
    public CourierShiftBinder(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayCourierShift", "displayCourierShift(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.receiver;
        checkoutFragment.paymentMethod = str;
        // The field is assigned before this check, so an empty string is stored too. A non-empty
        // one is shown through ongkir_shift_message, and an empty one hides the view with 8,
        // View.GONE, so no blank row remains.
        if (str.length() > 0) {
            View view = checkoutFragment.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.checkoutCourierTime))).setVisibility(0);
            View view2 = checkoutFragment.getView();
            ((TextView) (view2 != null ? view2.findViewById(R.id.checkoutCourierTime) : null)).setText(checkoutFragment.getString(R.string.ongkir_shift_message, new Object[]{str}));
            return Unit.INSTANCE;
        }
        View view3 = checkoutFragment.getView();
        ((TextView) (view3 != null ? view3.findViewById(R.id.checkoutCourierTime) : null)).setVisibility(8);
        return Unit.INSTANCE;
    }
}
