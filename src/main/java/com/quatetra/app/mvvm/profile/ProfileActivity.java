/*
 * Hosts a ProfileFragment as its content through the base activity's hook.
 */
package com.quatetra.app.mvvm.profile;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

import profile.ProfileFragment;

public final class ProfileActivity extends BaseActivity {
    @Override
    public BaseFragment createContentFragment() {
        return new ProfileFragment();
    }
}
