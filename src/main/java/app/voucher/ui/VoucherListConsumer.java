/*
 * Appends each received list to the fragment's adapter, so pages build up until
 * VoucherScrollListener.c clears the adapter on refresh.
 */
package app.voucher.ui;

import java.util.List;

public final class VoucherListConsumer extends ge.k_2 implements fe.l_2 {
    public final VoucherFragment fragment;

    public VoucherListConsumer(VoucherFragment voucherFragment) {
        super(1);
        this.fragment = voucherFragment;
    }

    @Override
    public Object f(Object obj) {
        List list = (List) obj;
        ge.j_2.e(list, "it");
        this.fragment.adapter.addAll(list);
        return wd.k_2.a;
    }
}
