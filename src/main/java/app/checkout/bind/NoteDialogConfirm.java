package app.checkout.bind;

import app.core.Intrinsics;
import app.core.Lambda;
import app.dialog.AlertBuilder;
import app.functions.Function1;
import app.input.ViewExtensions;
import app.utils.Unit;

import com.quatetra.app.mvvm.checkout.CheckoutFragment;

/**
 * Save action of the note dialog. It reads the input text, passes it to noteMutable, then
 * dismisses the dialog.
 */
public final class NoteDialogConfirm extends Lambda implements Function1 {
    public final CheckoutFragment fragment;

    public NoteDialogConfirm(CheckoutFragment checkoutFragment) {
        super(1);
        this.fragment = checkoutFragment;
    }

    @Override
    public Object invoke(Object obj) {
        AlertBuilder dialog = (AlertBuilder) obj;
        Intrinsics.checkNotNullParameter(dialog, "it");
        // An empty note is passed on unchanged. Nothing here trims or rejects it.
        String text = ViewExtensions.getInputField(dialog).getText().toString();
        CheckoutFragment fragment = this.fragment;
        int i = CheckoutFragment.ZERO_VALUE;
        CheckoutViewModel viewModel = fragment.getCheckoutViewModel();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(text, "text");
        viewModel.noteMutable.j(text);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
