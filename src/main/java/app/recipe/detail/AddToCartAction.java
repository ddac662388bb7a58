/*
 * Handles the confirm press of a dialog that adds a recipe's ingredients to the cart. For each
 * in-stock entry in the recipe's photos list, it builds a CartItem and starts one coroutine in the
 * view model's scope to save it. It then shows a success message, opens the cart screen and
 * dismisses the dialog. The saves are only launched, not awaited, so the message and navigation
 * follow without waiting for them, even when no entry qualified.
 */
package app.recipe.detail;

import android.content.Context;

import com.quatetra.app.R;
import model.CartItem;
import app.domain.result.IngredientEntity;
import app.domain.result.RecipeDetailResponse;
import com.quatetra.app.mvvm.cart.CartActivity;

import java.util.Iterator;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AddToCartAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final RecipeDetailFragment fragment;
    public final RecipeDetailResponse.RecipeDetail recipe;

    /**
     * Holds the recipe and fragment given when the dialog action is created, and reads them only
     * when the button is pressed.
     */
    public AddToCartAction(RecipeDetailResponse.RecipeDetail recipeDetail, RecipeDetailFragment recipeDetailFragment) {
        super(1);
        this.recipe = recipeDetail;
        this.fragment = recipeDetailFragment;
    }

    @Override
    public kotlin.Unit invoke(Object obj) { f(obj); return kotlin.Unit.INSTANCE; }
    public Object f(Object obj) {
        com.afollestad.materialdialogs.MaterialDialog it = (com.afollestad.materialdialogs.MaterialDialog) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Entries with stock of zero or below are skipped, so they never reach the cart.
        Iterator<IngredientEntity> it2 = this.recipe.photos.iterator();
        while (it2.hasNext()) {
            IngredientEntity item = it2.next();
            if (item.stock > 0) {
                // Quantity is capped at stock: quantity 5 with stock 3 adds 3, and quantity 2 with
                // stock 3 adds 2. Each item is stamped with the current time in milliseconds.
                CartItem ingredient = new CartItem(item.id, System.currentTimeMillis(), item.name, item.image, Integer.valueOf(item.unit), Integer.valueOf(Math.min(item.quantity, item.stock)), Double.valueOf(item.price), Integer.valueOf(item.stock), Double.valueOf(item.discount));
                RecipeDetailFragment recipeDetailFragment = this.fragment;
                int num = RecipeDetailFragment.DEFAULT_FLAGS;
                RecipeDetailViewModel viewModel = recipeDetailFragment.getViewModel();
                // Each qualifying entry gets its own coroutine, tied to the view model's lifetime
                // rather than the dialog's.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> AddToCartCoroutineKt.addToCartCoroutine(viewModel, ingredient, c));
            }

        }

        // Reached even when the loop added nothing, so the success message and cart screen also
        // appear for an empty or fully out-of-stock list.
        RecipeDetailFragment recipeDetailFragment = this.fragment;
        String message = recipeDetailFragment.getString(R.string.recipe_ingredient_cart_success);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.recipe_ingredient_cart_success)");
        int num = RecipeDetailFragment.DEFAULT_FLAGS;
        recipeDetailFragment.showMessage(message);
        RecipeDetailFragment recipeDetailFragment2 = this.fragment;
        Context requireContext = recipeDetailFragment2.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        recipeDetailFragment2.startActivity(CartActivity.createIntent(requireContext));

        // The dialog is dismissed last, after navigation to the cart has been started.
        it.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
