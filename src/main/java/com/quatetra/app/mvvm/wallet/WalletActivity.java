/*
 * Hosts a WithdrawHistoryFragment as its content through the base activity's hook.
 */
package com.quatetra.app.mvvm.wallet;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

import app.wallet.WithdrawHistoryFragment;

public final class WalletActivity extends BaseActivity {
    @Override
    public BaseFragment createContentFragment() {
        return new WithdrawHistoryFragment();
    }
}
