/*
 * Confirm action for deleting a recipe: it launches the delete coroutine for the captured id in
 * the view model's scope, then dismisses the dialog right away. Because the job lives in the view
 * model's scope, it keeps running after the dialog closes, and the dialog never waits for its
 * result.
 */
package app.recipe.detail;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CartConfirmAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int id;
    public final RecipeDetailFragment fragment;

    public CartConfirmAction(RecipeDetailFragment recipeDetailFragment, int id) {
        super(1);
        this.fragment = recipeDetailFragment;
        this.id = id;
    }

    @Override
    public kotlin.Unit invoke(Object obj) { f(obj); return kotlin.Unit.INSTANCE; }
    public Object f(Object obj) {
        com.afollestad.materialdialogs.MaterialDialog it = (com.afollestad.materialdialogs.MaterialDialog) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        RecipeDetailFragment recipeDetailFragment = this.fragment;
        int num = RecipeDetailFragment.DEFAULT_FLAGS;
        RecipeDetailViewModel viewModel = recipeDetailFragment.getViewModel();
        int id = this.id;
        // The coroutine captures the local id, so it uses the value fixed when this action was
        // built.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> RecipeDeleteCoroutineKt.recipeDeleteCoroutine(viewModel, id, c));
        it.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
