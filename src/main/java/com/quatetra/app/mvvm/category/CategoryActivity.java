/*
 * Category screen whose only content is the CategoryFragment supplied to BaseActivity through
 * createContentFragment.
 */
package com.quatetra.app.mvvm.category;

import app.category.CategoryFragment;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

public final class CategoryActivity extends BaseActivity {

    @Override
    public BaseFragment createContentFragment() {
        return new CategoryFragment();
    }

}
