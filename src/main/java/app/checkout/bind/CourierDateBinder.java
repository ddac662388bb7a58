/*
 * Stores a date string in the fragment's orderDate and shows it, run through AppUtils.formatDate
 * and the ongkir_est format string, in the checkoutCourierDate text.
 */
package app.checkout.bind;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.util.AppUtils;
import kotlin.Unit;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;

public final class CourierDateBinder extends FunctionReferenceImpl implements Function1 {
    public CourierDateBinder(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayCourierDate", "displayCourierDate(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.receiver;
        checkoutFragment.orderDate = str;
        View view = checkoutFragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.checkoutCourierDate))).setVisibility(0);
        View view2 = checkoutFragment.getView();
        ((TextView) (view2 != null ? view2.findViewById(R.id.checkoutCourierDate) : null)).setText(checkoutFragment.getString(R.string.ongkir_est, new Object[]{AppUtils.formatDate(str)}));
        return Unit.INSTANCE;
    }
}
