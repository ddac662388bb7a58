/*
 * Handles the logout confirmation button by starting the logout through the fragment's view model
 * and then closing the dialog. It keeps the fragment it was built with, so it reaches the view
 * model at the moment of the tap.
 */
package account;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

public final class LogoutConfirmListener extends Lambda implements Function1 {
    public final AccountFragment fragment;

    public LogoutConfirmListener(AccountFragment accountFragment) {
        super(1);
        this.fragment = accountFragment;
    }

    @Override
    public Object invoke(Object value) { return f(value); }
    public Object f(Object value) {
        MaterialDialog it = (MaterialDialog) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        AccountFragment owner = this.fragment;
        int defaultValue = AccountFragment.defaultValue;
        // The view model is looked up on each call rather than stored here.
        AccountViewModel viewModel = owner.getViewModel();
        viewModel.getClass();
        // Run the logout in the view model's coroutine scope
        viewModel.logout();
        // The dialog is closed only after logout has been called, so a throwing logout leaves it
        // open.
        it.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
