/*
 * Sets a TextView's text from one of the dialog's string resources and returns the dialog's root
 * view, which is null before that view is created.
 */
package profile2;

import android.view.View;
import android.widget.TextView;

public final class ProfileViewUtil {
    public static View setTextAndGetView(BottomProfileChangeDialog bottomProfileChangeDialog, int i, TextView textView) {
        textView.setText(bottomProfileChangeDialog.getString(i));
        return bottomProfileChangeDialog.getView();
    }
}
