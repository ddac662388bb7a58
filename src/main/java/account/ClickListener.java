package account;

import android.content.Context;
import android.view.View;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.transaction.TransactionActivity;

import app.core.j_2;

import q1.c_2;

/**
 * Shared by several AccountFragment buttons; the mode fixed at construction picks the action.
 */
public final class ClickListener implements View.OnClickListener {
    public final int mode;
    public final AccountFragment fragment;

    public ClickListener(AccountFragment accountFragment, int mode) {
        this.mode = mode;
        this.fragment = accountFragment;
    }

    @Override
    public final void onClick(View view) {
        int selected = mode;
        AccountFragment accountFragment = this.fragment;
        // Mode 0 opens the transactions, any other mode asks to confirm the logout
        switch (selected) {
            case 0:
                int openFlag = AccountFragment.defaultValue;
                j_2.e(accountFragment, "this$0");
                TransactionActivity.TransactionIntentFactory transactionIntentFactory = TransactionActivity.intentFactory;
                Context requireContext = accountFragment.requireContext();
                j_2.d(requireContext, "requireContext()");
                accountFragment.startActivity(TransactionActivity.TransactionIntentFactory.newIntent(transactionIntentFactory, requireContext, 0, 2));
                break;
            default:
                int logoutFlag = AccountFragment.defaultValue;
                j_2.e(accountFragment, "this$0");
                Context dialogContext = accountFragment.requireContext();
                j_2.d(dialogContext, "requireContext()");
                // The dialog only starts the logout when confirmed; the view model does the work,
                // not this listener.
                c_2 alertBuilder = new c_2(dialogContext, null, 2);
                c_2.c(alertBuilder, 4.0f, null, 2);
                c_2.k(alertBuilder, R.string.about_logout_title, null, 2);
                c_2.e(alertBuilder, R.string.about_logout_message, null, null, 6);
                // Confirm runs the logout and dismisses; cancel only dismisses.
                c_2.h(alertBuilder, R.string.about_logout_ok, null, new LogoutConfirmListener(accountFragment), 2);
                c_2.f(alertBuilder, R.string.about_logout_no, null, DismissDialog.INSTANCE, 2);
                // Every click builds and shows a fresh dialog; nothing here reuses an earlier one.
                alertBuilder.show();
                break;
        }
    }
}
