/*
 * Screen that shows a MoreFragment under a visible app bar whose title comes from the launching
 * intent. newIntent and both createIntent overloads build that intent with title, type and id
 * extras. onCreate copies the type and id into public fields that other code can read.
 */
package com.quatetra.app.mvvm.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.home.MoreFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.quatetra.app.R;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

public final class MoreActivity extends BaseActivity {
    public int moreId;
    public int moreType;

    @Override
    public BaseFragment createContentFragment() {
        return new MoreFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppBarLayout) findViewById(R.id.appBar)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.toolbarTitle)).setText(getIntent().getStringExtra("SET_TITLE"));
        // If the extras are absent, both id and type default to 0.
        this.moreId = getIntent().getIntExtra("MORE_ID", 0);
        this.moreType = getIntent().getIntExtra("MORE_TYPE", 0);
    }

    public static final Intent newIntent(Context context, String title, int moreType, int moreId) {
        Intent intent = new Intent(context, MoreActivity.class);
        // These keys must match the ones read in onCreate, or the screen falls back to no title
        // and zero id and type.
        intent.putExtra("SET_TITLE", title);
        intent.putExtra("MORE_TYPE", moreType);
        intent.putExtra("MORE_ID", moreId);
        return intent;
    }

    /**
     * Delegates to newIntent; only the parameter order differs from the other overload.
     */
    public static final Intent createIntent(Context context, String title, int moreType, int moreId) {
        return newIntent(context, title, moreType, moreId);
    }

    /** Same intent, for callers that give the id before the title. */
    public static final Intent createIntent(Context context, int moreId, int moreType, String title) {
        return newIntent(context, title, moreType, moreId);
    }
}
