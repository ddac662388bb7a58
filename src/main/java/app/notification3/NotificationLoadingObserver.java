/*
 * Reacts to each boolean from the view model's loading LiveData, standing in for the fragment's
 * onIsLoading(boolean). True shows the skeleton placeholder over the recycler. False first stops
 * an active pull-to-refresh spinner and then hides the skeleton. Both branches need the skeleton
 * field, which onViewCreated assigns.
 */
package app.notification3;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import skeleton.SkeletonLoader;
import kotlin.Unit;

import com.quatetra.app.R;

public final class NotificationLoadingObserver extends FunctionReferenceImpl implements Function1 {
    public NotificationLoadingObserver(NotificationOrderFragment fragment) {
        super(1, fragment, NotificationOrderFragment.class, "onIsLoading", "onIsLoading(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        boolean p1 = (Boolean) obj;
        NotificationOrderFragment orderFragment = (NotificationOrderFragment) this.receiver;
        int defaultPage = NotificationOrderFragment.DEFAULT_PAGE;
        if (p1) {
            SkeletonLoader skeletonLoader = orderFragment.skeleton;
            if (skeletonLoader != null) {
                skeletonLoader.show();
            } else {
                // A null skeleton means onViewCreated has not assigned it yet; the intrinsic
                // always throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
        } else {
            View view = orderFragment.getView();
            // Only a spinner that pull-to-refresh started is turned off; when no refresh is
            // running, the spinner state is left alone.
            if (((SwipeRefreshLayout)
                    (view == null ? null : view.findViewById(R.id.swipe))).isRefreshing()) {
                View view2 = orderFragment.getView();
                View findViewById = view2 == null ? null : view2.findViewById(R.id.swipe);
                ((SwipeRefreshLayout) findViewById).setRefreshing(false);
            }
            SkeletonLoader skeletonLoader = orderFragment.skeleton;
            if (skeletonLoader != null) {
                skeletonLoader.hide();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
