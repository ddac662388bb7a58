/*
 * Switches the detail screen between a loading state and a loaded state. While loading, it shows
 * the pager helper's skeleton, hides the bottom navigation and shows the detailCover image. When
 * loading ends, it stops any active pull-to-refresh spinner, restores the original content, shows
 * the navigation and hides the cover. Both branches set the same views to opposite states, so each
 * call leaves one consistent state whatever came before.
 */
package app.detail.cart;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quatetra.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProgressObserver extends FunctionReferenceImpl implements Function1 {

    public ProgressObserver(DetailFragment fragment) {
        super(1, fragment, DetailFragment.class, "onProgress", "onProgress(Z)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        boolean loading = (Boolean) p0;
        DetailFragment fragment = (DetailFragment) this.receiver;
        if (loading) {
            fragment.pagerHelper.showSkeleton();
            // Each lookup uses its result directly, so the fragment view must exist whenever a
            // loading value is emitted.
            View navRoot = fragment.getView();
            ((BottomNavigationView) (navRoot == null ? null : navRoot.findViewById(R.id.bottomNav)))
                    .setVisibility(View.GONE);
            View coverRoot = fragment.getView();
            ((ImageView) (coverRoot == null ? null : coverRoot.findViewById(R.id.detailCover)))
                    .setVisibility(View.VISIBLE);
        } else {
            View swipeRoot = fragment.getView();
            // setRefreshing(false) is called only when the swipe layout is refreshing, which
            // clears the spinner that a pull gesture started.
            if (((SwipeRefreshLayout) (swipeRoot == null ? null : swipeRoot.findViewById(R.id.swipe))).isRefreshing()) {
                View refreshRoot = fragment.getView();
                ((SwipeRefreshLayout) (refreshRoot == null ? null : refreshRoot.findViewById(R.id.swipe)))
                        .setRefreshing(false);
            }
            fragment.pagerHelper.showOriginal();
            View navRoot = fragment.getView();
            ((BottomNavigationView) (navRoot == null ? null : navRoot.findViewById(R.id.bottomNav)))
                    .setVisibility(View.VISIBLE);
            View coverRoot = fragment.getView();
            ((ImageView) (coverRoot == null ? null : coverRoot.findViewById(R.id.detailCover)))
                    .setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
