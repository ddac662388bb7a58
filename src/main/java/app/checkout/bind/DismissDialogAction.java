package app.checkout.bind;

import app.core.Intrinsics;
import app.core.Lambda;
import com.afollestad.materialdialogs.MaterialDialog;
import app.functions.Function1;
import app.utils.Unit;

/**
 * Stateless shared action that only dismisses the dialog it is given. Reuse INSTANCE rather than
 * construct new ones.
 */
public final class DismissDialogAction extends Lambda implements Function1 {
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
