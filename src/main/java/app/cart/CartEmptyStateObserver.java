/*
 * Switches the cart screen between its empty placeholder and its filled layout each time the view
 * model's emptyState LiveData delivers a Boolean. True shows viewEmpty and hides the count label,
 * clear button, item list and bottom bar; false reverses all five. Before each lookup the
 * fragment's root view is read again, and the casts and setVisibility calls need that view to
 * exist when a value arrives.
 */
package app.cart;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quatetra.app.R;

public final class CartEmptyStateObserver extends Lambda implements Function1 {
    /**
     * Fragment whose views are toggled; the observer holds it for as long as it is registered.
     */
    public final CartFragment fragment;

    public CartEmptyStateObserver(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        // Unboxes the LiveData value, so the view model must post true or false and never null.
        boolean booleanValue = (Boolean) obj;
        // Empty cart: only the placeholder stays visible, leaving no list, count, clear action or
        // checkout bar to act on.
        if (booleanValue) {
            View view = this.fragment.getView();
            ((ConstraintLayout) (view == null ? null : view.findViewById(R.id.viewEmpty))).setVisibility(View.VISIBLE);
            View view2 = this.fragment.getView();
            ((TextView) (view2 == null ? null : view2.findViewById(R.id.cartInfo))).setVisibility(View.GONE);
            View view3 = this.fragment.getView();
            ((AppCompatButton) (view3 == null ? null : view3.findViewById(R.id.btnClear))).setVisibility(View.GONE);
            View view4 = this.fragment.getView();
            ((RecyclerView) (view4 == null ? null : view4.findViewById(R.id.recyclerView))).setVisibility(View.GONE);
            View view5 = this.fragment.getView();
            ((ConstraintLayout) (view5 != null ? view5.findViewById(R.id.viewBottom) : null)).setVisibility(View.GONE);
        } else {
            // Non-empty cart: the placeholder goes away and the list, count label, clear button
            // and bottom bar come back.
            View view6 = this.fragment.getView();
            ((ConstraintLayout) (view6 == null ? null : view6.findViewById(R.id.viewEmpty))).setVisibility(View.GONE);
            View view7 = this.fragment.getView();
            ((TextView) (view7 == null ? null : view7.findViewById(R.id.cartInfo))).setVisibility(View.VISIBLE);
            View view8 = this.fragment.getView();
            ((AppCompatButton) (view8 == null ? null : view8.findViewById(R.id.btnClear))).setVisibility(View.VISIBLE);
            View view9 = this.fragment.getView();
            ((RecyclerView) (view9 == null ? null : view9.findViewById(R.id.recyclerView))).setVisibility(View.VISIBLE);
            View view10 = this.fragment.getView();
            ((ConstraintLayout) (view10 != null ? view10.findViewById(R.id.viewBottom) : null)).setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
