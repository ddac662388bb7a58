/*
 * Dialog callback that dismisses the dialog given to its constructor, not the one passed to
 * invoke; the argument is only checked to be non-null.
 */
package app.home2;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseDialogAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final MaterialDialog dialog;

    public CloseDialogAction(MaterialDialog alertBuilder) {
        super(1);
        this.dialog = alertBuilder;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MaterialDialog alertBuilder) {
        Intrinsics.checkNotNullParameter(alertBuilder, "it");
        // The stored dialog is dismissed whichever dialog instance raises the callback.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
