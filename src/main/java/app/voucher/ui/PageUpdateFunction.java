/*
 * Records each received Int as the fragment's initialAction, which VoucherScrollListener
 * increments for the next page request and EmptyStateFunction compares with 1.
 */
package app.voucher.ui;

public final class PageUpdateFunction extends ge.k_2 implements fe.l_2 {
    public final VoucherFragment fragment;

    public PageUpdateFunction(VoucherFragment voucherFragment) {
        super(1);
        this.fragment = voucherFragment;
    }

    @Override
    public Object f(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.fragment.initialAction = intValue;
        return wd.k_2.a;
    }
}
