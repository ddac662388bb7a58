/*
 * Bound function reference that reacts to the view model's loading flag. While the flag is true it
 * disables the submit button and shows the skeleton placeholder. When it is false it re-enables
 * the button and shows the real content.
 */
package app.roles;

import android.view.View;
import android.widget.Button;

import com.quatetra.app.R;

import com.faltenreich.skeletonlayout.Skeleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnProgressAction extends FunctionReferenceImpl implements Function1 {
    /**
     * Field initializers run after the super constructor, so receiver already holds the fragment
     * passed in.
     */
    private final Object o = this.receiver;

    public OnProgressAction(RoleFragment fragment) {
        super(1, fragment, RoleFragment.class, "onProgress", "onProgress(Z)V", 0);
    }

    @Override
    public Object invoke(Object p0) { return f(p0); }
    public Object f(Object p0) {
        boolean loading = (Boolean) p0;
        RoleFragment fragment = (RoleFragment) this.o;
        int mode = RoleFragment.defaultMode;

        View view = fragment.getView();
        ((Button) (view == null ? null : view.findViewById(R.id.btn))).setEnabled(!loading);

        final Skeleton skeleton = fragment.skeleton;

        if (loading) {
            skeleton.showSkeleton();
        } else {
            skeleton.showOriginal();
        }

        return Unit.INSTANCE;
    }
}
