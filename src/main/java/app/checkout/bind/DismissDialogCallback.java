/*
 * A Kotlin lambda object that dismisses the MaterialDialog it was built with. Its argument is cast
 * and must be non-null, but it is otherwise ignored.
 */
package app.checkout.bind;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;

public final class DismissDialogCallback extends Lambda implements Function1 {
    public final MaterialDialog $dialog;

    public DismissDialogCallback(MaterialDialog alertBuilder) {
        super(1);
        this.$dialog = alertBuilder;
    }

    @Override
    public Object invoke(Object alertBuilder) { return f(alertBuilder); }
    public Object f(Object alertBuilder) {
        MaterialDialog alertBuilder2 = (MaterialDialog) alertBuilder;
        // The null check runs before dismissal, so a null argument leaves the dialog open.
        Intrinsics.checkNotNullParameter(alertBuilder2, "it");
        this.$dialog.dismiss();
        return Unit.INSTANCE;
    }
}
