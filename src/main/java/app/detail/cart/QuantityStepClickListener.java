/*
 * Steps the quantity field of an AddToCartSheet by one: mode 0 subtracts and any other mode adds.
 * Each click parses the current text of inputQty, changes it, and writes it back with setText,
 * which notifies the field's text watchers such as QuantityTextWatcher.
 */
package app.detail.cart;

import android.view.View;
import android.widget.EditText;

import com.quatetra.app.R;

public final class QuantityStepClickListener implements View.OnClickListener {

    public final int mode;
    public final AddToCartSheet cartFragment;

    public QuantityStepClickListener(AddToCartSheet cartFragment, int mode) {
        this.mode = mode;
        this.cartFragment = cartFragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 decrements the quantity field, any other mode increments it.
        switch (mode) {
            case 0: {
                View root = cartFragment.getView();
                EditText input = (EditText) (root == null ? null : root.findViewById(R.id.inputQty));
                View current = cartFragment.getView();
                // Example: "3" becomes "2". The text must parse as an integer, because parseInt
                // throws NumberFormatException on empty or non-numeric input.
                input.setText(String.valueOf(Integer.parseInt(((EditText) (current == null
                        ? null : current.findViewById(R.id.inputQty))).getText().toString()) - 1));
                return;
            }
            default: {
                View root = cartFragment.getView();
                EditText input = (EditText) (root == null ? null : root.findViewById(R.id.inputQty));
                View current = cartFragment.getView();
                // Example: "4" becomes "5". No upper limit is applied here; the plus button's
                // enabled state is what limits the value.
                input.setText(String.valueOf(Integer.parseInt(((EditText) (current == null
                        ? null : current.findViewById(R.id.inputQty))).getText().toString()) + 1));
                return;
            }
        }
    }
}
