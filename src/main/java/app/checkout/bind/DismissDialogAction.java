/*
 * Button callback that dismisses whichever MaterialDialog it receives; it serves as the discard
 * action of the checkout note dialog.
 */
package app.checkout.bind;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DismissDialogAction extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance is reused for every dialog.
     */
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MaterialDialog dialog = (MaterialDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "it");
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
