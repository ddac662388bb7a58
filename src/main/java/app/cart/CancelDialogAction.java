/*
 * Dismisses the MaterialDialog it is handed and returns Unit; CartFragment registers the shared
 * INSTANCE as the remove-item dialog's cancel callback, so cancelling closes the dialog and leaves
 * the cart untouched.
 */
package app.cart;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.afollestad.materialdialogs.MaterialDialog;

public final class CancelDialogAction extends Lambda implements Function1 {
    public static final CancelDialogAction INSTANCE = new CancelDialogAction();

    public CancelDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        MaterialDialog it = (MaterialDialog) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.dismiss();
        return Unit.INSTANCE;
    }
}
