/*
 * Stateless dialog action that just dismisses the dialog passed to it; one shared INSTANCE is
 * enough because nothing is stored between calls.
 */
package app.recipe.detail;

public final class CloseDialogAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public static final CloseDialogAction INSTANCE = new CloseDialogAction();

    public CloseDialogAction() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(Object obj) { f(obj); return kotlin.Unit.INSTANCE; }
    public Object f(Object obj) {
        // A non-MaterialDialog argument fails the cast, and null fails the check below, before
        // dismiss is reached.
        com.afollestad.materialdialogs.MaterialDialog bld = (com.afollestad.materialdialogs.MaterialDialog) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bld, "it");
        bld.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
