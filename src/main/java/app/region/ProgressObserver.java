/*
 * Switches the region screen's submit button between its busy and idle looks as a Boolean progress
 * flag arrives. It is bound to a RegionFragment and looks up the button and its progress bar in
 * the fragment's current view on each call, so the view must exist when a value is delivered.
 */
package app.region;

import android.widget.Button;
import android.widget.ProgressBar;

import com.quatetra.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProgressObserver extends FunctionReferenceImpl implements Function1 {
    public ProgressObserver(final RegionFragment regionFragment) {
        super(1, regionFragment, RegionFragment.class, "onProgress", "onProgress(Z)V", 0);
    }
    
    public Unit invoke(final Object o) {
        boolean b;
        b = (boolean)o;
        final RegionFragment regionFragment = (RegionFragment)super.receiver;
        final int modeDefault = RegionFragment.MODE_DEFAULT;
        Button button = null;
        Label_0034: {
            if (regionFragment.getView() != null) {
                button = (Button)(Object)regionFragment.getView().findViewById(R.id.btn);
                break Label_0034;
            }
            button = null;
        }
        // While busy, the button is disabled and its text cleared so the progress bar shows in its
        // place; when idle, it is enabled again with the region_next label.
        button.setEnabled(b ^ true);
        String s;
        if (b) {
            s = "";
        }
        else {
            s = regionFragment.getString(R.string.region_next);
        }
        button.setText((CharSequence)s);
        ProgressBar progressBar = null;
        Label_0107: {
            if (regionFragment.getView() != null) {
                progressBar = (ProgressBar)(Object)regionFragment.getView().findViewById(R.id.btnProgress);
                break Label_0107;
            }
            progressBar = null;
        }
        int visibility;
        // 0 and 8 are View.VISIBLE and View.GONE, so the progress bar is shown only while busy and
        // takes no space otherwise.
        if (b) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        progressBar.setVisibility(visibility);
        return Unit.INSTANCE;
    }
}
