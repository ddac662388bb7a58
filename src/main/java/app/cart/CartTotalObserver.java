/*
 * Receives the cart total from the view model, stores it in CartFragment.totalPrice and shows it
 * in txtTotal as formatted by AppUtils.formatRupiah. Any Number is accepted and cut to an int with
 * intValue, so the stored value and the displayed value are always the same.
 */
package app.cart;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;
import android.widget.TextView;

import com.quatetra.app.R;

import app.util.AppUtils;

public final class CartTotalObserver extends FunctionReferenceImpl implements Function1 {
    private final Object o = this.receiver;
    public CartTotalObserver(CartFragment p0) {
        super(1, p0, CartFragment.class, "onTotal", "onTotal(I)V", 0);
    }

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        int intValue = ((Number) obj).intValue();
        CartFragment cartFragment = (CartFragment) this.o;
        cartFragment.totalPrice = intValue;
        View view = cartFragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.txtTotal))).setText(AppUtils.formatRupiah(intValue));
        return Unit.INSTANCE;
    }
}
