/*
 * Hosts a SplashFragment as its content through the base activity's hook.
 */
package com.quatetra.app.mvvm.splash;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

import splash.SplashFragment;

public final class SplashActivity extends BaseActivity {
    @Override
    public BaseFragment createContentFragment() {
        return new SplashFragment();
    }
}
