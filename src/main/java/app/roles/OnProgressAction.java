package app.roles;

import android.view.View;
import android.widget.Button;

import com.quatetra.app.R;

import fe.l_2;

import app.core.i_2;

import app.utils.k_2;

/**
 * Each call receives the new progress flag and updates the button and skeleton of the fragment
 * held in o.
 */
public final class OnProgressAction extends i_2 implements l_2 {

    public OnProgressAction(RoleFragment fragment) {
        super(1, fragment, RoleFragment.class, "onProgress", "onProgress(Z)V", 0);
    }

    @Override
    public Object f(Object p0) {
        boolean loading = (Boolean) p0;
        RoleFragment fragment = (RoleFragment) this.o;
        int mode = RoleFragment.defaultMode;

        // Disables the submit button while loading and expects the fragment's view to exist when
        // the value arrives.
        View view = fragment.getView();
        ((Button) (view == null ? null : view.findViewById(R.id.btn))).setEnabled(!loading);

        // The skeleton is read at each call, so this uses whichever skeleton onViewCreated
        // assigned last.
        final q3.a_2 skeleton = fragment.skeleton;

        if (loading) {
            skeleton.a();
        } else {
            skeleton.b();
        }

        return k_2.a;
    }
}
