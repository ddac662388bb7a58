/*
 * Cart screen. BaseActivity hosts a CartFragment, and onCreate shows the app bar with the cart
 * text as its title. Both intent factories build the same explicit intent to this activity, with
 * no extras.
 */
package com.quatetra.app.mvvm.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.quatetra.app.R;

import app.cart.CartFragment;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

public final class CartActivity extends BaseActivity {

    @Override
    public BaseFragment createContentFragment() {
        return new CartFragment();
    }

    /**
     * Runs after super.onCreate because it relies on that call having set a layout that contains
     * appBar and toolbarTitle.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ((AppBarLayout) findViewById(R.id.appBar)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.toolbarTitle)).setText(getString(R.string.text_cart));
    }

    /** The cart screen, under the name the product detail calls. */
    public static Intent newIntent(Context context) {
        return createIntent(context);
    }

    /**
     * The intent carries no extras, so the cart screen needs no input from its caller.
     */
    public static final Intent createIntent(Context context) {
        return new Intent(context, CartActivity.class);
    }

}
