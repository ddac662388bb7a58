/*
 * Switches the save button of BottomProfileChangeDialog between busy and idle. The Boolean it
 * receives is the loading flag: true clears the button text and shows the progress bar, and false
 * restores the save label and hides the bar with GONE, so it takes no layout space.
 */
package profile2;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.quatetra.app.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class LoadingStateObserver extends FunctionReferenceImpl implements Function1 {
    /**
     * receiver is the dialog passed to the constructor; f casts it back to
     * BottomProfileChangeDialog.
     */
    private final Object o = this.receiver;
    public LoadingStateObserver(BottomProfileChangeDialog bottomProfileChangeDialog) {
        // Describes a reference to the dialog's onIsLoading(boolean) with one argument, so it fits
        // wherever a Function1 is expected.
        super(1, bottomProfileChangeDialog, BottomProfileChangeDialog.class, "onIsLoading", "onIsLoading(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        // Unboxing throws if null is delivered instead of a Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BottomProfileChangeDialog bottomProfileChangeDialog = (BottomProfileChangeDialog) this.o;
        int i = BottomProfileChangeDialog.DEFAULT_TYPE;
        if (booleanValue) {
            View view = bottomProfileChangeDialog.getView();
            ((Button) (view == null ? null : view.findViewById(R.id.btn))).setText("");
            View view2 = bottomProfileChangeDialog.getView();
            ((ProgressBar) (view2 == null ? null : view2.findViewById(R.id.btnProgress))).setVisibility(View.VISIBLE);
        } else {
            View view3 = bottomProfileChangeDialog.getView();
            ((Button) (view3 == null ? null : view3.findViewById(R.id.btn))).setText(bottomProfileChangeDialog.getString(R.string.profile_change_save));
            View view4 = bottomProfileChangeDialog.getView();
            ((ProgressBar) (view4 == null ? null : view4.findViewById(R.id.btnProgress))).setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
