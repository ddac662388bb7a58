/*
 * Dialog action that only closes the dialog. Because it holds no state, one shared instance is
 * kept in instance.
 */
package app.inbox;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InboxDismissLambda extends Lambda implements Function1 {
    public static final InboxDismissLambda instance = new InboxDismissLambda();

    public InboxDismissLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MaterialDialog it = (MaterialDialog) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.dismiss();
        return Unit.INSTANCE;
    }
}
