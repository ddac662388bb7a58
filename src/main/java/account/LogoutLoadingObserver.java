/*
 * Shows or hides the fragment's logoutDialog as the loading flag changes. It is bound to the
 * fragment as its receiver under the name onLoadingLogout.
 */
package account;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.afollestad.materialdialogs.MaterialDialog;

public final class LogoutLoadingObserver extends FunctionReferenceImpl implements Function1 {
    public LogoutLoadingObserver(AccountFragment accountFragment) {
        super(1, accountFragment, AccountFragment.class, "onLoadingLogout", "onLoadingLogout(Z)V", 0);
    }

    @Override
    public Object invoke(Object value) { return f(value); }
    public Object f(Object value) {
        boolean isLoading = (Boolean) value;
        // The dialog is read fresh on each call, so a dialog assigned after this observer was
        // created is still used.
        MaterialDialog alertBuilder = ((AccountFragment) this.receiver).logoutDialog;
        if (isLoading) {
            // When no dialog is set, both branches do nothing.
            if (alertBuilder != null) {
                alertBuilder.show();
            }
        } else if (alertBuilder != null) {
            alertBuilder.dismiss();
        }
        return kotlin.Unit.INSTANCE;
    }
}
