/*
 * Hosts a RecipeSearchFragment as its content through the base activity's hook.
 */
package com.quatetra.app.mvvm.recipe.search;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

import app.recipesearch.RecipeSearchFragment;

public final class RecipeSearchActivity extends BaseActivity {
    @Override
    public BaseFragment createContentFragment() {
        return new RecipeSearchFragment();
    }
}
