/*
 * Hosts a RegisterFragment and, on API 19 and up, sets two window flags when created.
 */
package com.quatetra.app.mvvm.register;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

import register.RegisterFragment;

public final class RegisterActivity extends BaseActivity {
    @Override
    public BaseFragment createContentFragment() {
        return new RegisterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            // Each call passes the same value as flag and mask, so the other window flags stay
            // unchanged.
            window.setFlags(256, 256);
            getWindow().setFlags(134217728, 134217728);
        }
    }
}
