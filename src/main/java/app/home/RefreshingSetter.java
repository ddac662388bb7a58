/*
 * A function bound to a MoreFragment that reacts to a loading flag. When the flag turns false and
 * the swipe layout is still refreshing, it stops the spinner. A true value changes nothing.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;

public final class RefreshingSetter extends Lambda implements Function1 {
    public final MoreFragment owner;

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Fragment fragment = this.owner;
        int classInit = MoreFragment.CLASS_INIT;
        // Stop the refresh indicator once loading is over.
        if (!booleanValue) {
            View view2 = fragment.getView();
            View view3 = null;
            // Checking isRefreshing first means only a refresh that is in progress, such as one
            // started by onRefresh, gets switched off. The swipe view is looked up again for the
            // setter.
            if (((SwipeRefreshLayout) (view2 == null ? null : view2.findViewById(R.id.swipe))).isRefreshing()) {
                View view4 = fragment.getView();
                if (view4 != null) {
                    view3 = view4.findViewById(R.id.swipe);
                }
                ((SwipeRefreshLayout) view3).setRefreshing(booleanValue);
            }
        }
        return Unit.INSTANCE;
    }

    public RefreshingSetter(MoreFragment moreFragment) {
        super(1);
        this.owner = moreFragment;
    }
}
