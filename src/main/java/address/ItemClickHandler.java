/*
 * Dispatches a tap on a RecipeAdapter row by the item's runtime type, which the chosen constructor
 * fixes. The adapter's listener fields are read on each tap, so a listener set after binding still
 * gets the click.
 */
package address;

import android.view.View;

import app.banner.BannerItem;
import app.nav.recipe.RecipeAdapter;

import recipe.item3.RecipeItemModel;

/**
 * Click on a RecipeAdapter row: a small recipe (banner) goes to smallRecipeListener, a recipe row to
 * latestRecipeListener. A listener not set yet drops the click.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final RecipeAdapter adapter;
    public final Object item;

    public ItemClickHandler(RecipeAdapter adapter, BannerItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public ItemClickHandler(RecipeAdapter adapter, RecipeItemModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Any item that is not a BannerItem is cast to RecipeItemModel; the two constructors allow
        // nothing else.
        if (item instanceof BannerItem) {
            if (adapter.smallRecipeListener != null) {
                adapter.smallRecipeListener.onBannerClick((BannerItem) item);
            }
        } else if (adapter.latestRecipeListener != null) {
            adapter.latestRecipeListener.onItemClick((RecipeItemModel) item);
        }
    }
}
