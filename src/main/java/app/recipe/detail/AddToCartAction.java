package app.recipe.detail;

import android.content.Context;

import com.quatetra.app.R;
import com.quatetra.app.data.database.entity.CartItem;
import app.domain.result.IngredientEntity;
import com.quatetra.app.domain.entities.RecipeDetailEntity;
import com.quatetra.app.mvvm.cart.CartActivity;

import java.util.Iterator;

import e7.t0_2;

public final class AddToCartAction extends ge.k_2 implements fe.l_2 {
    public final RecipeDetailFragment fragment;
    public final RecipeDetailEntity.DataEntity recipe;

    public AddToCartAction(RecipeDetailEntity.DataEntity recipeDetail, RecipeDetailFragment recipeDetailFragment) {
        this.recipe = recipeDetail;
        this.fragment = recipeDetailFragment;
        super(1);
    }

    @Override
    public Object f(Object obj) {
        q1.c_2 it = (q1.c_2) obj;
        ge.j_2.e(it, "it");
        // Cart items are built from the recipe's photos list.
        Iterator<IngredientEntity> it2 = this.recipe.photos.iterator();
        while (it2.hasNext()) {
            IngredientEntity item = it2.next();
            // Items with stock of 0 or less are skipped without notice.
            if (item.stock > 0) {
                // Quantity is capped at stock, so quantity 5 with stock 3 adds 3. Each item takes
                // its own currentTimeMillis timestamp.
                CartItem ingredient = new CartItem(item.id, System.currentTimeMillis(), item.name, item.image, Integer.valueOf(item.unit), Integer.valueOf(Math.min(item.quantity, item.stock)), Double.valueOf(item.price), Integer.valueOf(item.stock), Double.valueOf(item.discount));
                RecipeDetailFragment recipeDetailFragment = this.fragment;
                int num = RecipeDetailFragment.DEFAULT_FLAGS;
                RecipeDetailViewModel viewModel = recipeDetailFragment.getViewModel();
                // One AddToCartJob is started per item.
                j5.j_2.f(t0_2.k(viewModel), null, 0, new AddToCartJob(viewModel, ingredient, null), 3, null);
            }

        }

        // The success message and navigation to the cart happen even when every item was skipped.
        RecipeDetailFragment recipeDetailFragment = this.fragment;
        String message = recipeDetailFragment.getString(R.string.recipe_ingredient_cart_success);
        ge.j_2.d(message, "getString(R.string.recipe_ingredient_cart_success)");
        int num = RecipeDetailFragment.DEFAULT_FLAGS;
        recipeDetailFragment.showMessage(message);
        RecipeDetailFragment recipeDetailFragment2 = this.fragment;
        Context requireContext = recipeDetailFragment2.requireContext();
        ge.j_2.d(requireContext, "requireContext()");
        recipeDetailFragment2.startActivity(CartActivity.createIntent(requireContext));

        // The dialog is dismissed only after the cart screen has been started.
        it.dismiss();
        return wd.k_2.a;
    }
}
