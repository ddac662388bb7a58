/*
 * Drives the voucher list's loading visuals from a Boolean stream. True calls a() on the
 * fragment's skeleton. False calls b() on it and then, if the swipe layout's p flag is set, turns
 * off the swipe-to-refresh indicator.
 */
package app.voucher.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;

public final class SkeletonLoadingFunction extends ge.i_2 implements fe.l_2 {
    public SkeletonLoadingFunction(VoucherFragment voucherFragment) {
        super(1, voucherFragment, VoucherFragment.class, "onIsLoading", "onIsLoading(Z)V", 0);
    }

    @Override
    public Object f(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        VoucherFragment fragment = (VoucherFragment) this.o;
        if (booleanValue) {
            q3.a_2 skeleton = fragment.skeleton;
            // skeleton must be assigned before the first value arrives; when it is null, ge.j_2.k
            // is called and throw null ends the call with a NullPointerException.
            if (skeleton == null) {
                ge.j_2.k("skeleton");
                throw null;
            }
            skeleton.a();
        } else {
            q3.a_2 skeleton = fragment.skeleton;
            if (skeleton == null) {
                ge.j_2.k("skeleton");
                throw null;
            }
            skeleton.b();
            View view = fragment.getView();
            // This pairs with VoucherScrollListener.c, which turns refreshing on before reloading
            // page 1.
            if (((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipe))).p) {
                View view1 = fragment.getView();
                ((SwipeRefreshLayout) (view1 == null ? null : view1.findViewById(R.id.swipe)))
                        .setRefreshing(false);
            }
        }
        return wd.k_2.a;
    }
}
