package app.checkout.bind;

import android.widget.TextView;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;

public final class NoteDataDisplay extends ge.i_2 implements fe.l_2 {
    public NoteDataDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayNoteData", "displayNoteData(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object f(Object p0) {
        String p1 = (String) p0;
        ge.j_2.e(p1, "p0");
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        checkoutFragment.voucherCode = p1;
        ((TextView) checkoutFragment.getView().findViewById(R.id.checkoutNote)).setText(p1);
        return wd.k_2.a;
    }
}
