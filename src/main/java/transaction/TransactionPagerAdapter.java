/*
 * Supplies the fragment for each page of a ViewPager2, choosing between order lists and voucher
 * pages by kind, which is fixed at construction. FragmentStateAdapter calls createFragment only
 * when a page is needed.
 */
package transaction;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.transaction.list.TransactionListFragment;
import app.voucher.ui.VoucherFragment;

/**
 * Tab pages of the orders screen (kind 0: one list per order status, 1 waiting for payment to
 * 5 cancelled) or of the vouchers screen (any other kind: my vouchers, the two voucher types and
 * the history, actions 1 to 4).
 */
public final class TransactionPagerAdapter extends FragmentStateAdapter {
    public final int kind;

    public TransactionPagerAdapter(FragmentActivity activity, int kind) {
        super(activity);
        this.kind = kind;
    }

    @Override
    public Fragment createFragment(int position) {
        if (kind == 0) {
            // Positions start at 0 but the argument starts at 1, so position 2 asks for list 3.
            return TransactionListFragment.Companion.newInstance(position + 1);
        }
        // Every kind other than 0 lands here, so it gets voucher pages.
        return VoucherFragment.VoucherFragmentFactory.newInstance(position + 1);
    }

    @Override
    public int getItemCount() {
        // Five pages for orders and four for vouchers, matching the arguments 1 to 5 and 1 to 4
        // above.
        return kind == 0 ? 5 : 4;
    }
}
