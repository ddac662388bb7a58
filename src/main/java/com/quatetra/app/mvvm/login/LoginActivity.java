/*
 * Login screen hosting a LoginFragment through BaseActivity. Back moves the task to the background
 * instead of closing the screen.
 */
package com.quatetra.app.mvvm.login;

import login.LoginFragment;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

public final class LoginActivity extends BaseActivity {

    @Override
    public BaseFragment createContentFragment() {
        return new LoginFragment();
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

}
