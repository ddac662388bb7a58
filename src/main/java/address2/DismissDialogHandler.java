/*
 * Negative-button callback for the delete dialog that only dismisses it. It keeps no state, so the
 * one shared INSTANCE can be reused for any dialog.
 */
package address2;

public final class DismissDialogHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DismissDialogHandler INSTANCE;

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        com.afollestad.materialdialogs.MaterialDialog it = (com.afollestad.materialdialogs.MaterialDialog) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

        it.dismiss();

        return kotlin.Unit.INSTANCE;
    }

    public DismissDialogHandler() {
        super(1);
    }

    static {
        INSTANCE = new DismissDialogHandler();
    }
}
