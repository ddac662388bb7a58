/*
 * Reacts to the category loading flag. When loading starts, the skeleton placeholder is shown.
 * When loading ends, the real grid is restored and any running pull-to-refresh spinner is stopped.
 * Both branches need the fragment's skeleton, which onViewCreated assigns.
 */
package app.category;

import kotlin.Unit;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import skeleton.SkeletonLoader;

public final class LoadingObserver extends Lambda implements Function1 {
    public final CategoryFragment fragment;

    public LoadingObserver(CategoryFragment categoryFragment) {
        super(1);
        this.fragment = categoryFragment;
    }

    @Override
    public Object invoke(Object value) { return f(value); }
    public Object f(Object value) {
        boolean isLoading = (Boolean) value;
        CategoryFragment categoryFragment = this.fragment;
        View rootView = null;
        if (isLoading) {
            SkeletonLoader skeletonLoader = categoryFragment.skeleton;
            // A skeleton not yet built raises UninitializedPropertyAccessException, so a loading
            // value must not arrive before onViewCreated has assigned it.
            if (skeletonLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
            skeletonLoader.showSkeleton();
        } else {
            SkeletonLoader skeletonLoader = categoryFragment.skeleton;
            if (skeletonLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
            // Restores the real grid before the refresh spinner is handled.
            skeletonLoader.showOriginal();

            View view = this.fragment.getView();
            // The spinner is stopped here because onRefresh turned it on, and this is where the
            // end of that load is seen.
            if (((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipe))).isRefreshing()) {
                View swipeRoot = this.fragment.getView();
                ((SwipeRefreshLayout) (swipeRoot != null ? swipeRoot.findViewById(R.id.swipe) : rootView)).setRefreshing(false);
            }
        }
        return Unit.INSTANCE;
    }
}
