package ui;

import android.content.Intent;
import android.view.View;

import com.quatetra.app.mvvm.recipe.insert.RecipeInsertActivity;

import app.nav.recipe.RecipeFragment;

/**
 * The recipes tab's "new recipe" button: opens the insert screen in mode 1 (a new recipe).
 */
public final class ClickHandler implements View.OnClickListener {
    private final RecipeFragment fragment;

    public ClickHandler(RecipeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.requireContext(), RecipeInsertActivity.class);
        intent.putExtra("MODE", 1);
        fragment.startActivity(intent);
    }
}
