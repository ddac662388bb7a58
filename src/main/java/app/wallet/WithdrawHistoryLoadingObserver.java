/*
 * Observer for the withdrawal history loading flag, wrapped as a reference to
 * WithdrawHistoryFragment's onIsLoading with the fragment held in receiver. True shows the
 * skeleton placeholder. False hides it and stops the pull-to-refresh spinner if it is running. The
 * fragment's skeleton must be assigned before a value arrives.
 */
package app.wallet;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

import com.quatetra.app.R;

import kotlin.jvm.functions.Function1;

public final class WithdrawHistoryLoadingObserver extends FunctionReferenceImpl implements Function1 {

    public WithdrawHistoryLoadingObserver(WithdrawHistoryFragment fragment) {
        super(1, fragment, WithdrawHistoryFragment.class,
                "onIsLoading", "onIsLoading(Z)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        boolean isLoading = (Boolean) value;

        WithdrawHistoryFragment fragment = (WithdrawHistoryFragment) this.receiver;

        if (isLoading) {
            fragment.skeleton.show();
        } else {
            fragment.skeleton.hide();

            View view = fragment.getView();

            SwipeRefreshLayout swipe = view == null
                    ? null
                    : view.findViewById(R.id.swipe);

            // WithdrawHistoryScrollListener.onRefresh turns the spinner on; it is cleared here
            // when that reload reports it has finished loading.
            if (swipe.isRefreshing()) {
                View view2 = fragment.getView();

                SwipeRefreshLayout swipe2 = view2 == null
                        ? null
                        : view2.findViewById(R.id.swipe);

                swipe2.setRefreshing(false);
            }
        }

        return Unit.INSTANCE;
    }
}
