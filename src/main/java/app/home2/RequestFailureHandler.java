/*
 * Turns a Failure into a toast on the host activity. A network-connection failure shows the
 * connection_error string and every other failure shows common_error. Nothing is shown when the
 * fragment has no activity.
 */
package app.home2;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.main.MainActivity;

import app.failure.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;

public final class RequestFailureHandler extends Lambda<Unit> implements Function1<Failure, Unit> {
    public final HomeFragment fragment;

    public RequestFailureHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Failure failed) {
        Failure failure = failed;
        Intrinsics.checkNotNullParameter(failure, "it");
        HomeFragment homeFragment = this.fragment;
        int i = HomeFragment.DEFAULT_FLAGS;
        // The cast expects the host to be a MainActivity; getActivity returns null when the
        // fragment is detached, and that case is skipped below.
        MainActivity activity = (MainActivity) homeFragment.getActivity();
        if (activity != null) {
            Intrinsics.checkNotNullParameter(failure, "failure");
            // Failure.NetworkConnection is matched by equality with its INSTANCE, so only that
            // object takes this branch.
            if (Intrinsics.areEqual(failure, Failure.NetworkConnection.INSTANCE)) {
                String string = activity.getResources().getString(R.string.connection_error);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.connection_error)");
                AppUtils.showToast(activity, string);
            } else {
                String string = activity.getResources().getString(R.string.common_error);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.common_error)");
                AppUtils.showToast(activity, string);
            }
        }
        return Unit.INSTANCE;
    }
}
