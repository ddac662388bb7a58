/*
 * Hosts a RegionFragment and sets two window flags on newer devices. A start-flow flag from the
 * intent decides how back behaves.
 */
package com.quatetra.app.mvvm.region;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

import app.region.RegionFragment;

public final class RegionActivity extends BaseActivity {
    public boolean isStartData = true;

    @Override
    public BaseFragment createContentFragment() {
        return new RegionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flags are set only on API 19 and up; passing the same value as the mask changes only
        // that bit.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.setFlags(256, 256);
            getWindow().setFlags(134217728, 134217728);
        }
        // A missing extra counts as true.
        this.isStartData = getIntent().getBooleanExtra("IS_START_DATA", true);
    }

    @Override
    public void onBackPressed() {
        // During the start flow, back sends the whole task to the background instead of closing
        // this screen.
        if (this.isStartData) {
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }
}
