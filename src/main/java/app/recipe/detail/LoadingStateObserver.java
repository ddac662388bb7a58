/*
 * Observer bound to a fragment as its onIsLoading handler, switching the skeleton placeholder on
 * the loading flag. True shows the skeleton. False shows the real content and also stops the
 * pull-to-refresh spinner if it is still running, so a swipe-triggered reload ends once loading
 * finishes.
 */
package app.recipe.detail;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;

public final class LoadingStateObserver extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    private final Object o = this.receiver;

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        boolean isLoading = ((Boolean) obj).booleanValue();
        RecipeDetailFragment fragment = (RecipeDetailFragment) this.o;
        com.faltenreich.skeletonlayout.Skeleton skeletonLoader = fragment.progressView;
        // The skeleton must be assigned before the first emission; otherwise an
        // uninitialized-property exception naming it is thrown.
        if (skeletonLoader == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("skeleton");
            throw null;
        }
        if (isLoading) {
            skeletonLoader.showSkeleton();
        } else {
            skeletonLoader.showOriginal();
        }
        // The swipe layout is looked up only when loading ends, and it is read from the fragment's
        // current root view each time.
        if (!isLoading) {
            View root = fragment.getView();
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) (root == null ? null : root.findViewById(R.id.swipe));
            if (swipeRefreshLayout.isRefreshing()) {
                View root2 = fragment.getView();
                View findViewById = root2 == null ? null : root2.findViewById(R.id.swipe);
                ((SwipeRefreshLayout) findViewById).setRefreshing(false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public LoadingStateObserver(RecipeDetailFragment recipeDetailFragment) {
        super(1, recipeDetailFragment, RecipeDetailFragment.class, "onIsLoading", "onIsLoading(Z)V", 0);
    }
}
