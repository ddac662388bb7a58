/*
 * Hosts a WishlistFragment as its content through the base activity's hook.
 */
package com.quatetra.app.mvvm.wishlist;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

import app.wishlist.WishlistFragment;

public final class WishlistActivity extends BaseActivity {
    @Override
    public BaseFragment createContentFragment() {
        return new WishlistFragment();
    }
}
