package app.checkout.bind;

import android.widget.TextView;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;

public final class OvoPhoneDisplay extends ge.i_2 implements fe.l_2 {
    public OvoPhoneDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayOVOPhoneNumber", "displayOVOPhoneNumber(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object f(Object p0) {
        String p1 = (String) p0;
        ge.j_2.e(p1, "p0");
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        checkoutFragment.orderNotes = p1;
        // An empty number hides the phone line with View.GONE; any other value makes it visible
        // and sets its text from p1.
        if (p1.length() > 0) {
            checkoutFragment.getView().findViewById(R.id.checkoutPaymentOVOPhone).setVisibility(0);
            ((TextView) checkoutFragment.getView().findViewById(R.id.checkoutPaymentOVOPhone)).setText(ge.j_2.i("0", p1));
        } else {
            checkoutFragment.getView().findViewById(R.id.checkoutPaymentOVOPhone).setVisibility(8);
        }
        return wd.k_2.a;
    }
}
