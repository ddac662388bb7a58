/*
 * Turns the buy button into a loading state while checkout is in progress. For true it disables
 * btnBuy, switches to the progress background, clears the label and shows loadingBtn. For false it
 * enables the button again, restores the primary background and the cart_pay_now label, and hides
 * the spinner.
 */
package app.cart;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import com.quatetra.app.R;

public final class CheckoutProgressObserver extends FunctionReferenceImpl implements Function1 {
    private final Object o = this.receiver;
    public CheckoutProgressObserver(CartFragment p0) {
        super(1, p0, CartFragment.class, "onProgress", "onProgress(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        CartFragment cartFragment = (CartFragment) this.o;
        View view = cartFragment.getView();
        Button btnBuy = (AppCompatButton) (view == null ? null : view.findViewById(R.id.btnBuy));
        // The enabled flag is the inverse of the progress flag: progress true gives a disabled
        // button.
        boolean z = !booleanValue;
        // Throws if btnBuy is missing from the view, before any of the button's state is changed.
        Intrinsics.checkNotNullExpressionValue(btnBuy, "");
        Intrinsics.checkNotNullParameter(btnBuy, "<this>");
        btnBuy.setEnabled(z);
        btnBuy.setBackground(ContextCompat.getDrawable(btnBuy.getContext(), z ? R.drawable.btn_primary : R.drawable.btn_primary_progress));
        btnBuy.setText(booleanValue ? "" : cartFragment.getString(R.string.cart_pay_now));
        // 0 and 8 are View.VISIBLE and View.GONE, so the idle spinner takes up no layout space.
        View view2 = cartFragment.getView();
        ((ProgressBar) (view2 != null ? view2.findViewById(R.id.loadingBtn) : null)).setVisibility(booleanValue ? 0 : 8);
        return Unit.INSTANCE;
    }
}
