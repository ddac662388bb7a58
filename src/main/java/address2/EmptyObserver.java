package address2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatetra.app.R;

public final class EmptyObserver extends ge.i_2 implements fe.l_2 {
    @Override
    public Object f(Object obj) {
        boolean isEmpty = ((Boolean) obj).booleanValue();

        AddressListFragment fragment = (AddressListFragment) this.o;

        // Only the first page decides the empty view. An empty later page leaves it alone, so
        // loaded items stay visible.
        if (fragment.currentPage == 1) {
            View root = fragment.getView();
            ((ConstraintLayout) (root == null ? null : root.findViewById(R.id.viewEmpty)))
                    .setVisibility(isEmpty ? 0 : 8);
        }

        return wd.k_2.a;
    }

    public EmptyObserver(AddressListFragment fragment) {
        super(1, fragment, AddressListFragment.class, "onEmpty", "onEmpty(Z)V", 0);
    }
}
