/*
 * A function reference bound to a CheckoutFragment that appends a list of products to the
 * fragment's cartItems collection.
 */
package app.checkout.bind;

import com.quatetra.app.mvvm.checkout.CheckoutFragment;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProductsDisplay extends FunctionReferenceImpl implements Function1 {
    private final Object o = this.receiver;
    public ProductsDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayProducts", "displayProducts(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object list) { return f(list); }
    public Object f(Object list) {
        List p0 = (List) list;
        // Items are appended, not replaced. Invoking twice with the same two-item list leaves four
        // more entries in cartItems.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((CheckoutFragment) this.o).cartItems.addAll(p0);
        return Unit.INSTANCE;
    }
}
