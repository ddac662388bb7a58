/*
 * A stateless one-argument callback, shared through INSTANCE, that casts its argument to a
 * MaterialDialog, dismisses it and returns Unit.
 */
package app.recipe.edit;

import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissDialogAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(Object obj) { f(obj); return kotlin.Unit.INSTANCE; }
    public Object f(Object obj) {
        MaterialDialog alertBuilder = (MaterialDialog) obj;
        // A null argument throws here, before dismiss is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertBuilder, "it");
        alertBuilder.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
