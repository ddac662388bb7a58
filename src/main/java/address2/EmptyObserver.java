/*
 * Shows or hides the list fragment's empty-state view from the view model's empty flag, but only
 * while the fragment is on page 1.
 */
package address2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatetra.app.R;

public final class EmptyObserver extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * The initializer runs after the super constructor has stored the bound fragment as receiver,
     * so the receiver is already set when it is copied here.
     */
    private final Object o = this.receiver;
    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        boolean isEmpty = ((Boolean) obj).booleanValue();

        AddressListFragment fragment = (AddressListFragment) this.o;

        // On later pages the flag is ignored; for example, an empty page 3 leaves the view as it
        // was. 0 is VISIBLE and 8 is GONE.
        if (fragment.currentPage == 1) {
            View root = fragment.getView();
            ((ConstraintLayout) (root == null ? null : root.findViewById(R.id.viewEmpty)))
                    .setVisibility(isEmpty ? 0 : 8);
        }

        return kotlin.Unit.INSTANCE;
    }

    public EmptyObserver(AddressListFragment fragment) {
        super(1, fragment, AddressListFragment.class, "onEmpty", "onEmpty(Z)V", 0);
    }
}
