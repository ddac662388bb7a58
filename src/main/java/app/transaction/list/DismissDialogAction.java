/*
 * Callback that only dismisses the MaterialDialog it is given; it keeps no state, so the single
 * shared INSTANCE can serve every dialog.
 */
package app.transaction.list;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DismissDialogAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override // app.functions.Function1
    public Unit invoke(MaterialDialog alertBuilder) {
        MaterialDialog alertBuilder2 = alertBuilder;
        // A null dialog fails here before dismiss is reached.
        Intrinsics.checkNotNullParameter(alertBuilder2, "it");
        alertBuilder2.dismiss();
        return Unit.INSTANCE;
    }
}
