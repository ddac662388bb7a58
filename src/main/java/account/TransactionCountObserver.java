package account;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;

import app.domain.result.PointsResponse;

import fe.l_2;

import app.core.i_2;
import app.core.j_2;

import recipe.item.ItemViewModel;

import java.util.ArrayList;
import java.util.List;

public final class TransactionCountObserver extends i_2 implements l_2 {
    public TransactionCountObserver(AccountFragment accountFragment) {
        super(1, accountFragment, AccountFragment.class, "displayTransactionCountData", "displayTransactionCountData(Lcom/quatetra/app/domain/entities/TransactionCountEntity;)V", 0);
    }

    /**
     * Turns the counts into four order-status rows and stops a running refresh spinner.
     */
    @Override
    public Object f(Object value) {
        PointsResponse response = (PointsResponse) value;
        j_2.e(response, "p0");
        AccountFragment accountFragment = (AccountFragment) this.o;
        int defaultValue = AccountFragment.defaultValue;

        final PointsResponse pointsResponse = response;
        final AccountFragment owner = accountFragment;
        View view = owner.getView();
        View rootView = null;
        // Guarded so refreshing is turned off only while it is on.
        if (((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipe))).p) {
            View swipeRoot = owner.getView();
            ((SwipeRefreshLayout) (swipeRoot != null ? swipeRoot.findViewById(R.id.swipe) : rootView)).setRefreshing(false);
        }
        // Pending takes points, process takes bonus and shipping takes total, in that order.
        int pendingCount = pointsResponse.data.points;
        int processCount = pointsResponse.data.bonus;
        int shippingCount = pointsResponse.data.total;
        // Row ids 1 to 4 follow status order: pending, process, shipping, done.
        List<ItemViewModel> viewModelList = new ArrayList<>();
        String name = owner.getString(R.string.order_status_pending);
        j_2.d(name, "getString(R.string.order_status_pending)");
        j_2.e(name, "name");
        viewModelList.add(new ItemViewModel(1, name, R.drawable.ic_order_pending, pendingCount));
        name = owner.getString(R.string.order_status_process);
        j_2.d(name, "getString(R.string.order_status_process)");
        j_2.e(name, "name");
        viewModelList.add(new ItemViewModel(2, name, R.drawable.ic_order_process, processCount));
        name = owner.getString(R.string.order_status_shipping);
        j_2.d(name, "getString(R.string.order_status_shipping)");
        j_2.e(name, "name");
        viewModelList.add(new ItemViewModel(3, name, R.drawable.ic_order_shipping, shippingCount));
        name = owner.getString(R.string.order_status_done);
        j_2.d(name, "getString(R.string.order_status_done)");
        j_2.e(name, "name");
        // The response carries no done count, so this row always shows 0.
        viewModelList.add(new ItemViewModel(4, name, R.drawable.ic_order_done, 0));
        // The list is rebuilt on every response, so rows from an earlier response never linger.
        owner.orderStatusAdapter.setItems(viewModelList);

        return wd.k_2.a;
    }
}
