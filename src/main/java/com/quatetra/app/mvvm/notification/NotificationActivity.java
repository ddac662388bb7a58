/*
 * Hosts a NotificationFragment as its content through the base activity's fragment hook.
 */
package com.quatetra.app.mvvm.notification;

import app.pager.adapter.NotificationFragment;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

public final class NotificationActivity extends BaseActivity {
    @Override
    public BaseFragment createContentFragment() {
        return new NotificationFragment();
    }
}
