package address2;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;

public final class LoadingObserver extends ge.i_2 implements fe.l_2 {
    @Override
    public Object f(Object obj) {
        boolean isLoading = ((Boolean) obj).booleanValue();

        AddressListFragment fragment = (AddressListFragment) this.o;


        View view;
        // While loading, the skeleton's a() is called; otherwise its b() is called.
        if (isLoading) {
            q3.a_2 skeleton = fragment.skeleton;
            if (skeleton == null)
                ge.j_2.k("skeleton");
            else
                skeleton.a();
        } else {
            q3.a_2 skeleton = fragment.skeleton;
            if (skeleton == null)
                ge.j_2.k("skeleton");
            else
                skeleton.b();

            view = fragment.getView();
            // The refresh spinner is stopped only when loading ends, and only if the layout's p
            // flag is set.
            if (((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipe))).p) {
                view = fragment.getView();
                ((SwipeRefreshLayout) (view != null ? view.findViewById(R.id.swipe) : null))
                        .setRefreshing(false);
            }
        }

        return wd.k_2.a;
    }

    public LoadingObserver(AddressListFragment fragment) {
        super(1, fragment, AddressListFragment.class, "onIsLoading", "onIsLoading(Z)V", 0);
    }
}
