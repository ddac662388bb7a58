/*
 * Hosts a MyRecipeFragment as its content through the base activity's hook.
 */
package com.quatetra.app.mvvm.recipe.me;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

import recipe.me.view.MyRecipeFragment;

public final class MyRecipeActivity extends BaseActivity {
    @Override
    public BaseFragment createContentFragment() {
        return new MyRecipeFragment();
    }
}
