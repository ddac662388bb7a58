/*
 * Dismisses whatever MaterialDialog it is given and returns Unit, so it can serve as a dialog
 * button callback.
 */
package account;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissDialog extends Lambda implements Function1 {
    /**
     * Holds no state, so every dialog can share this single instance.
     */
    public static final DismissDialog INSTANCE = new DismissDialog();

    public DismissDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object value) { return f(value); }
    public Object f(Object value) {
        MaterialDialog it = (MaterialDialog) value;
        // A null dialog fails this check before dismiss is reached.
        Intrinsics.checkNotNullParameter(it, "it");
        it.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
