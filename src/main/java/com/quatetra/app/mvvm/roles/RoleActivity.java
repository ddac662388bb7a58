/*
 * Hosts a RoleFragment. newIntent records whether the screen is part of the start flow, and
 * onCreate reads that flag back, defaulting to true. When the flag is true, back sends the whole
 * task to the background instead of finishing. Like the region screen, it sets two window flags on
 * API 19 and up.
 */
package com.quatetra.app.mvvm.roles;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

import app.roles.RoleFragment;

public final class RoleActivity extends BaseActivity {
    public boolean isStartData = true;

    @Override
    public BaseFragment createContentFragment() {
        return new RoleFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            // The same value as flag and mask sets only that bit.
            window.setFlags(256, 256);
            getWindow().setFlags(134217728, 134217728);
        }
        // A missing extra counts as true, so a plain launch acts like the start flow.
        this.isStartData = getIntent().getBooleanExtra("IS_START_DATA", true);
    }

    public static final Intent newIntent(Context context, boolean isStartData) {
        Intent intent = new Intent(context, RoleActivity.class);
        // The key must match the one read in onCreate.
        intent.putExtra("IS_START_DATA", isStartData);
        return intent;
    }

    public static final Intent createIntent(Context context, boolean isStartData) {
        return newIntent(context, isStartData);
    }

    @Override
    public void onBackPressed() {
        // During the start flow, back sends the task to the background rather than returning to an
        // earlier screen.
        if (this.isStartData) {
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }
}
