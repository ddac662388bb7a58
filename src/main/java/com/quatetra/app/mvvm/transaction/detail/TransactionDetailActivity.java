/*
 * Hosts a TransactionDetailFragment and keeps the transaction id from the launching intent's ID
 * extra.
 */
package com.quatetra.app.mvvm.transaction.detail;

import android.os.Bundle;

import app.orderdetail.TransactionDetailFragment;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

public final class TransactionDetailActivity extends BaseActivity {
    public int transactionId;

    @Override
    public BaseFragment createContentFragment() {
        return new TransactionDetailFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is absent.
        this.transactionId = getIntent().getIntExtra("ID", 0);
    }
}
