package app.cart;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import com.quatetra.app.R;

public final class CheckoutProgressObserver extends ge.i_2 implements fe.l_2 {
    public CheckoutProgressObserver(CartFragment p0) {
        super(1, p0, CartFragment.class, "onProgress", "onProgress(Z)V", 0);
    }

    @Override
    public Object f(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        CartFragment cartFragment = (CartFragment) this.o;
        View view = cartFragment.getView();
        Button btnBuy = (AppCompatButton) (view == null ? null : view.findViewById(R.id.btnBuy));
        // While in progress the button is disabled, switched to the progress background and its
        // text cleared, so the spinner shows in its place.
        boolean z = !booleanValue;
        ge.j_2.d(btnBuy, "");
        ge.j_2.e(btnBuy, "<this>");
        btnBuy.setEnabled(z);
        btnBuy.setBackground(d0.a_2.c(btnBuy.getContext(), z ? R.drawable.btn_primary : R.drawable.btn_primary_progress));
        btnBuy.setText(booleanValue ? "" : cartFragment.getString(R.string.cart_pay_now));
        View view2 = cartFragment.getView();
        ((ProgressBar) (view2 != null ? view2.findViewById(R.id.loadingBtn) : null)).setVisibility(booleanValue ? 0 : 8);
        return wd.k_2.a;
    }
}
