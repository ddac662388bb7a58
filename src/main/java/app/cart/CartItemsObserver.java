package app.cart;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.quatetra.app.R;

import address.BuyClickHandler;

import java.util.List;

public final class CartItemsObserver extends ge.i_2 implements fe.l_2 {
    public CartItemsObserver(CartFragment p0) {
        super(1, p0, CartFragment.class, "onData", "onData(Ljava/util/List;)V", 0);
    }

    @Override
    public Object f(Object obj) {
        List p0 = (List) obj;
        ge.j_2.e(p0, "p0");
        CartFragment cartFragment = (CartFragment) this.o;
        View view = cartFragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.cartInfo))).setText(cartFragment.getString(R.string.cart_count_info, String.valueOf(p0.size())));
        cartFragment.cartAdapter.setItems(p0);
        View view2 = cartFragment.getView();
        ((AppCompatButton) (view2 != null ? view2.findViewById(R.id.btnBuy) : null)).setOnClickListener(new BuyClickHandler(cartFragment, p0));
        return wd.k_2.a;
    }
}
