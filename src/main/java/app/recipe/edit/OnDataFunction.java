/*
 * Fills the recipe edit screen from a loaded RecipeSummaryResponse. f stores the recipe key and
 * cover path on the fragment, loads the cover image, then writes the title, ingredients and steps
 * into their input fields. The stored recipeId is what SaveClickHandler later passes to
 * recipeDelete, and imagePath is the same field that UploadDataFunction overwrites after an
 * upload.
 */
package app.recipe.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.util.AppUtils;

import app.domain.result.RecipeSummaryResponse;

import com.quatetra.app.R;

public final class OnDataFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    private final Object o = this.receiver;
    public OnDataFunction(RecipeEditFragment recipeEditFragment) {
        super(1, recipeEditFragment, RecipeEditFragment.class, "onData", "onData(Lcom/quatetra/app/domain/entities/RecipeEditEntity;)V", 0);
    }

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        RecipeSummaryResponse recipeEditEntity = (RecipeSummaryResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipeEditEntity, "p0");
        RecipeEditFragment receiver = (RecipeEditFragment) this.o;
        int index = RecipeEditFragment.DEFAULT_INDEX;
        // Assumes the response's data is present.
        RecipeSummaryResponse.RecipeSummary recipe = recipeEditEntity.data;
        receiver.recipeId = recipe.recipe_key;
        receiver.imagePath = recipe.cover;
        // Every view lookup below needs the fragment's view to exist, so this must run while that
        // view is created.
        View view = receiver.getView();
        View cover = view == null ? null : view.findViewById(R.id.cover);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cover, "cover");
        AppUtils.loadImage((ImageView) cover, "recepts", recipe.cover);
        View view1 = receiver.getView();
        ((EditText) (view1 == null ? null : view1.findViewById(R.id.inputTitle))).setText(recipe.title);
        View view2 = receiver.getView();
        ((EditText) (view2 == null ? null : view2.findViewById(R.id.inputIngredients))).setText(recipe.ingredients);
        View view3 = receiver.getView();
        ((EditText) (view3 == null ? null : view3.findViewById(R.id.inputSteps))).setText(recipe.steps);
        return kotlin.Unit.INSTANCE;
    }
}
