/*
 * Handles paging and pull-to-refresh for the voucher list. b, given the new and old scroll
 * positions, asks the fragment for page initialAction + 1 when the view has moved down to its
 * bottom and lastIndex allows more pages. c clears the list and reloads page 1. Both calls go
 * through the fragment's dispatchAction with its current status.
 */
package app.voucher.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.support2.ScrollViewChildren;
import app.support2.ScrollViewMeasure;

import com.quatetra.app.R;

public final class VoucherScrollListener implements NestedScrollView.b_2, SwipeRefreshLayout.h_2 {
    public final VoucherFragment owner;

    public VoucherScrollListener(VoucherFragment voucherFragment, int kind) {
        this.owner = voucherFragment;
    }

    @Override
    public void b(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        VoucherFragment owner = this.owner;
        VoucherFragment.VoucherFragmentFactory factory = VoucherFragment.factory;
        ge.j_2.e(owner, "this$0");
        // Request the next page once scrolled down to the bottom and more pages remain
        if ((nestedScrollView == null ? null : ScrollViewChildren.getChildView(nestedScrollView, -1)) != null
                && scrollY >= ScrollViewMeasure.getChildBottom(nestedScrollView, -1) - nestedScrollView.getMeasuredHeight()
                && scrollY > oldScrollY && owner.lastIndex > owner.initialAction) {
            // For example, a child bottom of 2000 and a measured height of 800 need scrollY of at
            // least 1200, and scrollY must exceed oldScrollY. With lastIndex 3 and initialAction 2
            // this requests page 3; once initialAction becomes 3, the check 3 > 3 fails and no
            // further page is requested.
            int status = owner.status;
            int initialAction = owner.initialAction + 1;
            owner.dispatchAction(status, initialAction);
        }
    }

    @Override
    public void c() {
        VoucherFragment owner = this.owner;
        VoucherFragment.VoucherFragmentFactory factory = VoucherFragment.factory;
        ge.j_2.e(owner, "this$0");
        // Needs the fragment's view; the refresh indicator turned on here is turned off by
        // SkeletonLoadingFunction when loading ends.
        View view = owner.getView();
        ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipe))).setRefreshing(true);
        View view1 = owner.getView();
        ((LinearLayout) (view1 == null ? null : view1.findViewById(R.id.viewEmpty))).setVisibility(8);
        // Clearing before requesting page 1 means the refreshed items appended by
        // VoucherListConsumer start from an empty adapter.
        owner.adapter.clear();
        owner.dispatchAction(owner.status, 1);
    }
}
