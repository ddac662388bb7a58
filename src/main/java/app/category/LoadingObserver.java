package app.category;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;

import fe.l_2;

import app.core.j_2;
import app.core.k_2;

import q3.a_2;

public final class LoadingObserver extends k_2 implements l_2 {
    public final CategoryFragment fragment;

    public LoadingObserver(CategoryFragment categoryFragment) {
        super(1);
        this.fragment = categoryFragment;
    }

    /**
     * True shows the skeleton placeholder; false hides it and stops any running pull-to-refresh
     * spinner.
     */
    @Override
    public Object f(Object value) {
        boolean isLoading = (Boolean) value;
        CategoryFragment categoryFragment = this.fragment;
        View rootView = null;
        if (isLoading) {
            a_2 skeletonLoader = categoryFragment.skeleton;
            if (skeletonLoader == null) {
                // skeleton is only set in onViewCreated, so reaching this point throws instead of
                // continuing.
                j_2.k("skeleton");
                throw null;
            }
            skeletonLoader.a();
        } else {
            a_2 skeletonLoader = categoryFragment.skeleton;
            if (skeletonLoader == null) {
                j_2.k("skeleton");
                throw null;
            }
            skeletonLoader.b();

            View view = this.fragment.getView();
            // setRefreshing(false) runs only while the swipe layout's p flag is set.
            if (((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipe))).p) {
                View swipeRoot = this.fragment.getView();
                ((SwipeRefreshLayout) (swipeRoot != null ? swipeRoot.findViewById(R.id.swipe) : rootView)).setRefreshing(false);
            }
        }
        return wd.k_2.a;
    }
}
