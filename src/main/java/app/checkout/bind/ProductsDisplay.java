package app.checkout.bind;

import com.quatetra.app.mvvm.checkout.CheckoutFragment;

import java.util.List;

public final class ProductsDisplay extends ge.i_2 implements fe.l_2 {
    public ProductsDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayProducts", "displayProducts(Ljava/util/List;)V", 0);
    }

    @Override
    public Object f(Object list) {
        // This appends instead of replacing, so delivering the same list twice duplicates its
        // entries in cartItems.
        List p0 = (List) list;
        ge.j_2.e(p0, "p0");
        ((CheckoutFragment) this.o).cartItems.addAll(p0);
        return wd.k_2.a;
    }
}
