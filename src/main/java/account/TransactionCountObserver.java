/*
 * Turns a points response into four order-status rows for the account screen. It first ends any
 * running swipe refresh. It then builds one row for each of pending, process, shipping and done,
 * with a fixed id, label and icon, and hands the list to orderStatusAdapter.
 */
package account;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;

import app.domain.result.PointsResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import recipe.item.ItemViewModel;

import java.util.ArrayList;
import java.util.List;

public final class TransactionCountObserver extends FunctionReferenceImpl implements Function1 {
    /**
     * Field initialisers run after the super constructor, so o already holds the fragment passed
     * as receiver.
     */
    private final Object o = this.receiver;
    public TransactionCountObserver(AccountFragment accountFragment) {
        super(1, accountFragment, AccountFragment.class, "displayTransactionCountData", "displayTransactionCountData(Lcom/quatetra/app/domain/entities/TransactionCountEntity;)V", 0);
    }

    @Override
    public Object invoke(Object value) { return f(value); }
    public Object f(Object value) {
        PointsResponse response = (PointsResponse) value;
        Intrinsics.checkNotNullParameter(response, "p0");
        AccountFragment accountFragment = (AccountFragment) this.o;
        int defaultValue = AccountFragment.defaultValue;

        final PointsResponse pointsResponse = response;
        final AccountFragment owner = accountFragment;
        View view = owner.getView();
        View rootView = null;
        // The refresh spinner is cleared only when it is showing, because the data has now
        // arrived.
        if (((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipe))).isRefreshing()) {
            View swipeRoot = owner.getView();
            ((SwipeRefreshLayout) (swipeRoot != null ? swipeRoot.findViewById(R.id.swipe) : rootView)).setRefreshing(false);
        }
        // The rows take their counts from the response fields as follows: points to pending, bonus
        // to process, total to shipping. For example, points 3, bonus 1 and total 7 give the rows
        // 3, 1 and 7.
        int pendingCount = pointsResponse.data.points;
        int processCount = pointsResponse.data.bonus;
        int shippingCount = pointsResponse.data.total;
        List<ItemViewModel> viewModelList = new ArrayList<>();
        String name = owner.getString(R.string.order_status_pending);
        Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.order_status_pending)");
        Intrinsics.checkNotNullParameter(name, "name");
        // The ids 1 to 4 give the rows in display order.
        viewModelList.add(new ItemViewModel(1, name, R.drawable.ic_order_pending, pendingCount));
        name = owner.getString(R.string.order_status_process);
        Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.order_status_process)");
        Intrinsics.checkNotNullParameter(name, "name");
        viewModelList.add(new ItemViewModel(2, name, R.drawable.ic_order_process, processCount));
        name = owner.getString(R.string.order_status_shipping);
        Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.order_status_shipping)");
        Intrinsics.checkNotNullParameter(name, "name");
        viewModelList.add(new ItemViewModel(3, name, R.drawable.ic_order_shipping, shippingCount));
        name = owner.getString(R.string.order_status_done);
        Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.order_status_done)");
        Intrinsics.checkNotNullParameter(name, "name");
        // The done row always shows a count of 0, whatever the response holds.
        viewModelList.add(new ItemViewModel(4, name, R.drawable.ic_order_done, 0));
        // The adapter receives a new list on each response, so earlier rows are replaced.
        owner.orderStatusAdapter.setItems(viewModelList);

        return kotlin.Unit.INSTANCE;
    }
}
