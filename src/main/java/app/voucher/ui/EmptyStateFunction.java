/*
 * Shows or hides the voucher list's viewEmpty block from a Boolean stream, but only while the
 * fragment's initialAction is 1, the page that VoucherScrollListener.c reloads.
 */
package app.voucher.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.quatetra.app.R;

public final class EmptyStateFunction extends ge.i_2 implements fe.l_2 {
    public EmptyStateFunction(VoucherFragment voucherFragment) {
        super(1, voucherFragment, VoucherFragment.class, "onEmpty", "onEmpty(Z)V", 0);
    }

    @Override
    public Object f(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        VoucherFragment fragment = (VoucherFragment) this.o;
        // Later pages are ignored, so an empty later page cannot show viewEmpty over vouchers
        // already in the adapter; for example, initialAction 3 with true changes nothing.
        if (fragment.initialAction == 1) {
            View view = fragment.getView();
            ((LinearLayout) (view == null ? null : view.findViewById(R.id.viewEmpty)))
                    .setVisibility(booleanValue ? 0 : 8);
        }
        return wd.k_2.a;
    }
}
