/*
 * Shows a RecipeDetailFragment for the recipe whose id arrives in the ID extra. newIntent and
 * createIntent build that intent.
 */
package com.quatetra.app.mvvm.recipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.recipe.detail.RecipeDetailFragment;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

public final class RecipeDetailActivity extends BaseActivity {
    public int recipeId;

    @Override
    public BaseFragment createContentFragment() {
        return new RecipeDetailFragment();
    }

    public static final Intent newIntent(Context context, int id) {
        Intent intent = new Intent(context, RecipeDetailActivity.class);
        // The key must match the one read in onCreate.
        intent.putExtra("ID", id);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the id is 0.
        this.recipeId = getIntent().getIntExtra("ID", 0);
    }

    public static Intent createIntent(Context context, int id) {
        // Alias that returns exactly what newIntent builds.
        return newIntent(context, id);
    }
}
