/*
 * Stateless Kotlin lambda that dismisses whichever MaterialDialog it is handed. Since it keeps no
 * state, the single INSTANCE can be shared by any dialog, as the phone-input dialog's negative
 * button does.
 */
package app.ui.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissDialogAction extends Lambda implements Function1 {

    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((MaterialDialog) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(MaterialDialog it) {
        it.dismiss();
    }
}
