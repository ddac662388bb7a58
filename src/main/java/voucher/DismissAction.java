package voucher;

import dialogs.AlertBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless handler that only closes the dialog. Use the shared INSTANCE.
 */
public final class DismissAction extends Lambda implements Function1<AlertBuilder, Unit> {

    public static final DismissAction INSTANCE = new DismissAction();

    public DismissAction() {
        super(1);
    }

    @Override
    public Unit invoke(AlertBuilder alertBuilder) {
        Intrinsics.checkNotNullParameter(alertBuilder, "it");
        alertBuilder.dismiss();
        return Unit.INSTANCE;
    }

}
