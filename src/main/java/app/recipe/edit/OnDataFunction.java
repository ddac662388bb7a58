package app.recipe.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.support.AppUtils;

import com.quatetra.app.domain.entities.RecipeEditEntity;

import com.quatetra.app.R;

/**
 * Forwards a loaded recipe to the fragment's onData, which stores its id and cover path and then
 * fills the cover image and text fields.
 */
public final class OnDataFunction extends ge.i_2 implements fe.l_2 {
    public OnDataFunction(RecipeEditFragment recipeEditFragment) {
        super(1, recipeEditFragment, RecipeEditFragment.class, "onData", "onData(Lcom/quatetra/app/domain/entities/RecipeEditEntity;)V", 0);
    }

    @Override
    public Object f(Object obj) {
        RecipeEditEntity recipeEditEntity = (RecipeEditEntity) obj;
        ge.j_2.e(recipeEditEntity, "p0");
        RecipeEditFragment receiver = (RecipeEditFragment) this.o;
        int index = RecipeEditFragment.DEFAULT_INDEX;
        RecipeEditEntity.Recipe recipe = recipeEditEntity.recipe;
        // The id and cover path are kept on the fragment for later delete and save calls.
        receiver.recipeId = recipe.id;
        receiver.imagePath = recipe.cover;
        View view = receiver.getView();
        View cover = view == null ? null : view.findViewById(R.id.cover);
        ge.j_2.d(cover, "cover");
        AppUtils.loadImage((ImageView) cover, "recepts", recipe.cover);
        // Each lookup calls getView() again; with no view the cast yields null and setText throws
        // NullPointerException.
        View view1 = receiver.getView();
        ((EditText) (view1 == null ? null : view1.findViewById(R.id.inputTitle))).setText(recipe.title);
        View view2 = receiver.getView();
        ((EditText) (view2 == null ? null : view2.findViewById(R.id.inputIngredients))).setText(recipe.ingredients);
        View view3 = receiver.getView();
        ((EditText) (view3 == null ? null : view3.findViewById(R.id.inputSteps))).setText(recipe.steps);
        return wd.k_2.a;
    }
}
