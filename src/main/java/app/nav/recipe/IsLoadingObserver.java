/*
 * Bound reference to RecipeFragment.onIsLoading, driven by the view model's loading LiveData. A
 * true value shows the skeleton placeholders over both recipe lists, and false hides both, then
 * ends the pull-to-refresh spinner that onRefresh starts. Both skeleton fields must already be set
 * by onViewCreated, or the call throws before it touches any view.
 */
package app.nav.recipe;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import skeleton.SkeletonLoader;

public final class IsLoadingObserver extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        SkeletonLoader skeletonLoader;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        RecipeFragment recipeFragment = (RecipeFragment) this.receiver;
        SkeletonLoader skeletonLoader2 = recipeFragment.favoriteSkeleton;
        if (booleanValue) {
            if (skeletonLoader2 == null) {
                // Kotlin lateinit check: an unset skeleton throws
                // UninitializedPropertyAccessException naming the property, so the throw null
                // after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("skeletonFavorite");
                throw null;
            }
            skeletonLoader2.show();
            skeletonLoader = recipeFragment.latestSkeleton;
            if (skeletonLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonLatest");
                throw null;
            }
            skeletonLoader.show();
        } else {
            if (skeletonLoader2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonFavorite");
                throw null;
            }
            skeletonLoader2.hide();
            skeletonLoader = recipeFragment.latestSkeleton;
            if (skeletonLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonLatest");
                throw null;
            }
            skeletonLoader.hide();
        }
        // Only the false case touches the spinner, and only while it is spinning, so a load that
        // was not started by a pull leaves the swipe layout alone.
        if (!booleanValue) {
            View view = recipeFragment.getView();
            if (((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipe))).isRefreshing()) {
                View view2 = recipeFragment.getView();
                ((SwipeRefreshLayout) (view2 != null ? view2.findViewById(R.id.swipe) : null)).setRefreshing(false);
            }
        }
        return Unit.INSTANCE;
    }

    public IsLoadingObserver(RecipeFragment recipeFragment) {
        super(1, recipeFragment, RecipeFragment.class, "onIsLoading", "onIsLoading(Z)V", 0);
    }
}
