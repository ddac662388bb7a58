package account;

import fe.l_2;

import app.core.i_2;

import q1.c_2;

public final class LogoutLoadingObserver extends i_2 implements l_2 {
    public LogoutLoadingObserver(AccountFragment accountFragment) {
        super(1, accountFragment, AccountFragment.class, "onLoadingLogout", "onLoadingLogout(Z)V", 0);
    }

    /**
     * Shows logoutDialog while the logout runs and dismisses it afterwards; does nothing when the
     * fragment has no dialog set.
     */
    @Override
    public Object f(Object value) {
        boolean isLoading = (Boolean) value;
        c_2 alertBuilder = ((AccountFragment) this.o).logoutDialog;
        if (isLoading) {
            if (alertBuilder != null) {
                alertBuilder.show();
            }
        } else if (alertBuilder != null) {
            alertBuilder.dismiss();
        }
        return wd.k_2.a;
    }
}
