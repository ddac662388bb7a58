/*
 * Handles each new cart list from the view model for CartFragment. It writes the item count into
 * cartInfo, gives the list to the fragment's adapter, and installs a new buy-button handler built
 * around this list. Because the handler is rebuilt on every update, buying always uses the latest
 * list rather than the first one delivered.
 */
package app.cart;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.quatetra.app.R;

import address.BuyClickHandler;

import java.util.List;

public final class CartItemsObserver extends FunctionReferenceImpl implements Function1 {
    /**
     * The CartFragment passed to the constructor, taken from the function reference's receiver
     * after the super constructor has stored it.
     */
    private final Object o = this.receiver;
    public CartItemsObserver(CartFragment p0) {
        super(1, p0, CartFragment.class, "onData", "onData(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        List p0 = (List) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        CartFragment cartFragment = (CartFragment) this.o;
        View view = cartFragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.cartInfo))).setText(cartFragment.getString(R.string.cart_count_info, String.valueOf(p0.size())));
        cartFragment.cartAdapter.setItems(p0);
        View view2 = cartFragment.getView();
        ((AppCompatButton) (view2 != null ? view2.findViewById(R.id.btnBuy) : null)).setOnClickListener(new BuyClickHandler(cartFragment, p0));
        return Unit.INSTANCE;
    }
}
