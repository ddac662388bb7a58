/*
 * Bound to the fragment's onProgress, it swaps between the content container and a skeleton
 * placeholder as loading starts and stops. While loading, the container is hidden and the skeleton
 * shown. When loading ends, the container is shown, the skeleton hidden and, if the swipe layout
 * is still refreshing, its spinner is stopped. Both paths need the fragment's skeletonView to be
 * set.
 */
package app.home2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import skeleton.SkeletonLoader;

public final class ProgressBinder extends FunctionReferenceImpl implements Function1 {
    public ProgressBinder(HomeFragment homeFragment) {
        super(1, homeFragment, HomeFragment.class, "onProgress", "onProgress(Z)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object bool) {
        boolean loading = ((Boolean) bool).booleanValue();
        HomeFragment homeFragment = (HomeFragment) this.receiver;
        int i = HomeFragment.DEFAULT_FLAGS;
        if (loading) {
            View containerRoot = homeFragment.getView();
            ((LinearLayout) (containerRoot == null ? null : containerRoot.findViewById(R.id.container))).setVisibility(8);
            View skeletonRoot = homeFragment.getView();
            (skeletonRoot == null ? null : skeletonRoot.findViewById(R.id.skeletonContainer)).setVisibility(0);
            // A null skeletonView throws an uninitialized-property exception naming "skeleton"; by
            // then the container has already been hidden.
            SkeletonLoader skeletonLoader = homeFragment.skeletonView;
            if (skeletonLoader != null) {
                skeletonLoader.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
        } else {
            View containerRoot = homeFragment.getView();
            ((LinearLayout) (containerRoot == null ? null : containerRoot.findViewById(R.id.container))).setVisibility(0);
            SkeletonLoader loader = homeFragment.skeletonView;
            if (loader != null) {
                loader.hide();
                View skeletonRoot = homeFragment.getView();
                (skeletonRoot == null ? null : skeletonRoot.findViewById(R.id.skeletonContainer)).setVisibility(8);
                View swipeRoot = homeFragment.getView();
                // Only a spinner that is still running is touched; passing loading here always
                // passes false, since this branch runs only when loading is false.
                if (((SwipeRefreshLayout) (swipeRoot == null ? null : swipeRoot.findViewById(R.id.swipe))).isRefreshing()) {
                    View refreshRoot = homeFragment.getView();
                    ((SwipeRefreshLayout) (refreshRoot == null ? null : refreshRoot.findViewById(R.id.swipe))).setRefreshing(loading);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
