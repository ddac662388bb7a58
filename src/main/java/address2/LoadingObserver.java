/*
 * Reacts to the view model's loading flag. True overlays the list with skeleton placeholders;
 * false restores the real rows and stops the swipe-refresh spinner that refreshList starts.
 */
package address2;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;

public final class LoadingObserver extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    private final Object o = this.receiver;
    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        boolean isLoading = ((Boolean) obj).booleanValue();

        AddressListFragment fragment = (AddressListFragment) this.o;


        View view;
        if (isLoading) {
            com.faltenreich.skeletonlayout.Skeleton skeleton = fragment.skeleton;
            // Throws UninitializedPropertyAccessException if onViewCreated has not yet built the
            // skeleton.
            if (skeleton == null)
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("skeleton");
            else
                skeleton.showSkeleton();
        } else {
            com.faltenreich.skeletonlayout.Skeleton skeleton = fragment.skeleton;
            if (skeleton == null)
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("skeleton");
            else
                skeleton.showOriginal();

            view = fragment.getView();
            // Only a running spinner is stopped; a load begun by scrolling or onResume has no
            // spinner to clear.
            if (((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipe))).isRefreshing()) {
                view = fragment.getView();
                ((SwipeRefreshLayout) (view != null ? view.findViewById(R.id.swipe) : null))
                        .setRefreshing(false);
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    public LoadingObserver(AddressListFragment fragment) {
        super(1, fragment, AddressListFragment.class, "onIsLoading", "onIsLoading(Z)V", 0);
    }
}
