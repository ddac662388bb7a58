/*
 * Stateless callback that dismisses whatever MaterialDialog it receives. It holds no fields, so
 * the shared INSTANCE can serve every caller.
 */
package voucher;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {

    public static final DismissAction INSTANCE = new DismissAction();

    public DismissAction() {
        super(1);
    }

    @Override
    public Unit invoke(MaterialDialog alertBuilder) {
        // A null dialog throws here before dismiss is reached.
        Intrinsics.checkNotNullParameter(alertBuilder, "it");
        alertBuilder.dismiss();
        return Unit.INSTANCE;
    }

}
