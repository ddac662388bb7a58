/*
 * Kotlin function-reference object that lets a Boolean observer switch the checkout-finish screen
 * between a progress bar and its content. invoke unboxes the argument, forwards it to
 * displayLoading and returns Unit as Kotlin function types require. displayLoading looks both
 * views up on the fragment's current view on every call, so their visibilities always end up
 * opposite.
 */
package app.ui.checkout;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.quatetra.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DisplayLoadingFunction extends FunctionReferenceImpl implements Function1 {

    public DisplayLoadingFunction(CheckoutFinishFragment fragment) {
        // Arity 1, the bound fragment and a boolean-to-void signature describe the referenced
        // method; the fragment becomes receiver, which displayLoading casts back.
        super(1, fragment, CheckoutFinishFragment.class, "displayLoading", "displayLoading(Z)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        this.displayLoading((Boolean) p1);
        return Unit.INSTANCE;
    }

    // Shows the progress bar while loading and the content otherwise
    public final void displayLoading(boolean isLoading) {
        Fragment fragment = (CheckoutFinishFragment) this.receiver;
        View view = fragment.getView();
        ((ProgressBar) (view == null ? null : view.findViewById(R.id.progress)))
                .setVisibility(isLoading ? 0 : 8);
        View view1 = fragment.getView();
        ((LinearLayoutCompat) (view1 != null ? view1.findViewById(com.github.appintro.R.id.content) : null))
                .setVisibility(!isLoading ? 0 : 8);
    }
}
