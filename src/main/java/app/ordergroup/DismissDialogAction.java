/*
 * Stateless callback that dismisses whichever dialog it is invoked with; its shared instance is
 * the negative-button action of the discard dialog in FormClickListener.
 */
package app.ordergroup;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    /**
     * A single shared instance is enough because the dialog arrives as the argument.
     */
    public static final DismissDialogAction instance = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MaterialDialog alertBuilder) {
        MaterialDialog dialog = alertBuilder;
        Intrinsics.checkNotNullParameter(dialog, "it");
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
