/*
 * Each click builds and shows a new MaterialDialog with a corner radius of 4. The clearing itself
 * is left to ClearCartAction, which receives the fragment and this dialog. The cancel button uses
 * the one shared DismissDialogAction instance.
 */
package app.cart;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quatetra.app.R;

/** The clear button: asks before the whole cart is cleared (this fragment's case of app.ui.ClickHandler). */
public final class ClickHandler implements View.OnClickListener {
    private final CartFragment fragment;

    public ClickHandler(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MaterialDialog builder = new MaterialDialog(fragment.requireContext(), MaterialDialog.getDEFAULT_BEHAVIOR());
        builder.cornerRadius(4F, null);
        builder.title(R.string.cart_title_clear, null);
        builder.message(R.string.cart_message_clear, null, null);
        // The action is handed the very dialog that is shown here.
        builder.positiveButton(R.string.cart_delete_sure, null, new ClearCartAction(fragment, builder));
        builder.negativeButton(R.string.cart_delete_cancel, null, DismissDialogAction.INSTANCE);
        builder.show();
    }
}
