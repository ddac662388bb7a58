/*
 * Handles taps on the account screen, with a mode chosen at construction deciding what a tap does.
 * Mode 0 opens the transaction screen. Any other mode builds a logout confirmation dialog. The
 * dialog's confirm button hands the same fragment to LogoutConfirmListener, and its cancel button
 * uses the shared DismissDialog instance.
 */
package account;

import android.content.Context;
import android.view.View;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.transaction.TransactionActivity;

import kotlin.jvm.internal.Intrinsics;

import com.afollestad.materialdialogs.MaterialDialog;

public final class ClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so one fragment can attach several listeners that each keep their own
     * behaviour.
     */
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
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                TransactionActivity.TransactionIntentFactory transactionIntentFactory = TransactionActivity.intentFactory;
                // requireContext throws when the fragment is not attached, so a tap after detach
                // fails here rather than starting an activity.
                Context requireContext = accountFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The intent is built through the factory object held in
                // TransactionActivity.intentFactory, using the fragment's context.
                accountFragment.startActivity(TransactionActivity.TransactionIntentFactory.newIntent(transactionIntentFactory, requireContext, 0, 2));
                break;
            default:
                int logoutFlag = AccountFragment.defaultValue;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                Context dialogContext = accountFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(dialogContext, "requireContext()");
                // A new dialog is created on each tap, so repeated taps can stack several
                // confirmation dialogs.
                MaterialDialog alertBuilder = new MaterialDialog(dialogContext, MaterialDialog.getDEFAULT_BEHAVIOR());
                alertBuilder.cornerRadius(4.0f, null);
                alertBuilder.title(R.string.about_logout_title, null);
                alertBuilder.message(R.string.about_logout_message, null, null);
                // Confirming hands the dialog to LogoutConfirmListener, which starts the logout
                // and then closes the dialog.
                alertBuilder.positiveButton(R.string.about_logout_ok, null, new LogoutConfirmListener(accountFragment));
                alertBuilder.negativeButton(R.string.about_logout_no, null, DismissDialog.INSTANCE);
                alertBuilder.show();
                break;
        }
    }
}
