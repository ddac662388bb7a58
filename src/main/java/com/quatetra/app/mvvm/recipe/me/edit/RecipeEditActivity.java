/*
 * Hosts a RecipeEditFragment and keeps the recipe id from the launching intent's ID extra.
 */
package com.quatetra.app.mvvm.recipe.me.edit;

import android.os.Bundle;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

import app.recipe.edit.RecipeEditFragment;

public final class RecipeEditActivity extends BaseActivity {
    public int recipeId;

    @Override
    public BaseFragment createContentFragment() {
        return new RecipeEditFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is absent.
        this.recipeId = getIntent().getIntExtra("ID", 0);
    }
}
