/*
 * Stores each received Int as the fragment's lastIndex, the bound that VoucherScrollListener
 * compares against initialAction before asking for another page.
 */
package app.voucher.ui;

public final class TotalPagesUpdateFunction extends ge.k_2 implements fe.l_2 {
    public final VoucherFragment fragment;

    public TotalPagesUpdateFunction(VoucherFragment voucherFragment) {
        super(1);
        this.fragment = voucherFragment;
    }

    @Override
    public Object f(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.fragment.lastIndex = intValue;
        return wd.k_2.a;
    }
}
