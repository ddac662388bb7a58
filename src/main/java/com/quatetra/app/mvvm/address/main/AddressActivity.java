/*
 * Screen whose only content is an AddressListFragment, supplied to BaseActivity through
 * createContentFragment.
 */
package com.quatetra.app.mvvm.address.main;

import address2.AddressListFragment;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

public final class AddressActivity extends BaseActivity {

    @Override
    public BaseFragment createContentFragment() {
        return new AddressListFragment();
    }

}
