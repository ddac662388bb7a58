package account;

import e7.t0_2;

import fe.l_2;

import app.core.k_2;

import q1.c_2;

public final class LogoutConfirmListener extends k_2 implements l_2 {
    public final AccountFragment fragment;

    public LogoutConfirmListener(AccountFragment accountFragment) {
        super(1);
        this.fragment = accountFragment;
    }

    /**
     * Launches the logout coroutine and dismisses right away without waiting for it; progress is
     * shown through onLoadingLogout.
     */
    @Override
    public Object f(Object value) {
        c_2 it = (c_2) value;
        ge.j_2.e(it, "it");
        AccountFragment owner = this.fragment;
        int defaultValue = AccountFragment.defaultValue;
        AccountViewModel viewModel = owner.getViewModel();
        viewModel.getClass();
        // Run the logout in the view model's coroutine scope
        j5.j_2.f(t0_2.k(viewModel), null, 0, new LogoutCoroutine(viewModel, null), 3, null);
        it.dismiss();
        return wd.k_2.a;
    }
}
