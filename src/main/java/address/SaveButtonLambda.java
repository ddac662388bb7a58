/*
 * Switches the save button of BottomInsertAddressFragment between a busy state and a ready state
 * from a boolean flag. The button and its progress bar are looked up in the fragment's view on
 * each call.
 */
package address;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.quatetra.app.R;

public final class SaveButtonLambda extends Lambda implements Function1 {
    public final BottomInsertAddressFragment owner;

    public SaveButtonLambda(BottomInsertAddressFragment bottomInsertAddressFragment) {
        super(1);
        this.owner = bottomInsertAddressFragment;
    }

    @Override
    public Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BottomInsertAddressFragment bottomInsertAddressFragment = this.owner;
        int initialStatus = BottomInsertAddressFragment.initialStatus;
        // Receives the progress bar lookup; it stays null when the fragment has no view.
        View view = null;
        // true: disables the button, clears its label and shows the progress bar (0 is
        // View.VISIBLE) in its place, so the button can't be pressed twice while a save runs.
        if (booleanValue) {
            View enableRoot = bottomInsertAddressFragment.getView();
            ((Button) (enableRoot == null ? null : enableRoot.findViewById(R.id.btn))).setEnabled(false);
            View textRoot = bottomInsertAddressFragment.getView();
            ((Button) (textRoot == null ? null : textRoot.findViewById(R.id.btn))).setText("");
            View progressRoot = bottomInsertAddressFragment.getView();
            if (progressRoot != null) {
                view = progressRoot.findViewById(R.id.btnProgress);
            }
            ((ProgressBar) view).setVisibility(0);
        } else {
            // false: enables the button again and restores its label from R.string.address_save.
            View enableRoot = bottomInsertAddressFragment.getView();
            ((Button) (enableRoot == null ? null : enableRoot.findViewById(R.id.btn))).setEnabled(true);
            View textRoot = bottomInsertAddressFragment.getView();
            ((Button) (textRoot == null ? null : textRoot.findViewById(R.id.btn))).setText(bottomInsertAddressFragment.getString(R.string.address_save));
            View progressRoot = bottomInsertAddressFragment.getView();
            if (progressRoot != null) {
                view = progressRoot.findViewById(R.id.btnProgress);
            }
            ((ProgressBar) view).setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
