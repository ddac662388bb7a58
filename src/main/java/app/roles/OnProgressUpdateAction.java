/*
 * Bound function reference driven by the view model's success flag. While the flag is true it
 * disables the submit button, blanks its label and shows the progress bar. When it is false it
 * restores the role_submit label, re-enables the button and hides the bar.
 */
package app.roles;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.quatetra.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnProgressUpdateAction extends FunctionReferenceImpl implements Function1 {
    private final Object o = this.receiver;

    public OnProgressUpdateAction(RoleFragment fragment) {
        super(1, fragment, RoleFragment.class, "onProgressUpdate", "onProgressUpdate(Z)V", 0);
    }

    @Override
    public Object invoke(Object p0) { return f(p0); }
    public Object f(Object p0) {
        boolean loading = (Boolean) p0;
        RoleFragment fragment = (RoleFragment) this.o;
        int mode = RoleFragment.defaultMode;

        View view = fragment.getView();
        Button button = (Button) (view == null ? null : view.findViewById(R.id.btn));
        button.setEnabled(!loading);

        String text = loading ? "" : fragment.getString(R.string.role_submit);
        button.setText(text);

        View view2 = fragment.getView();
        // 0 and 8 are View.VISIBLE and View.GONE, so the bar takes no layout space once loading
        // ends.
        View progress = view2 == null ? null : view2.findViewById(R.id.btnProgress);
        ((ProgressBar) progress).setVisibility(loading ? 0 : 8);

        return Unit.INSTANCE;
    }
}
