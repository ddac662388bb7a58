/*
 * Save callback for the checkout note dialog. It reads the text from the dialog's input field,
 * publishes it on the view model's noteMutable, and then dismisses the dialog.
 */
package app.checkout.bind;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function1;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import kotlin.Unit;

import com.quatetra.app.mvvm.checkout.CheckoutFragment;

public final class NoteDialogConfirm extends Lambda implements Function1 {
    public final CheckoutFragment fragment;

    public NoteDialogConfirm(CheckoutFragment checkoutFragment) {
        super(1);
        this.fragment = checkoutFragment;
    }

    @Override
    public Object invoke(Object obj) {
        MaterialDialog dialog = (MaterialDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "it");
        String text = DialogInputExtKt.getInputField(dialog).getText().toString();
        CheckoutFragment fragment = this.fragment;
        int i = CheckoutFragment.ZERO_VALUE;
        CheckoutDataViewModel viewModel = fragment.getCheckoutViewModel();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(text, "text");
        // The text is stored as typed, with no trimming, and an empty string replaces the previous
        // note as well.
        viewModel.noteMutable.setValue(text);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
