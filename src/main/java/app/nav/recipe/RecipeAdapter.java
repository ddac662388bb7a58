/*
 * RecyclerView adapter used for both recipe lists in RecipeFragment, holding a mixed list of
 * BannerItem and RecipeItemModel rows. getItemViewType maps each row's class to a view type, and
 * onCreateViewHolder turns that type into the matching holder and layout. onBindViewHolder then
 * binds the row and puts a click handler on the row's root layout. Rows of any other class throw
 * IllegalArgumentException when their type is asked for.
 */
package app.nav.recipe;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quatetra.app.R;

import address.ItemClickHandler;

import app.banner.BannerItem;
import app.banner.BannerViewHolder;

import app.databinding.CardItemBaseBinding;
import app.databinding.SellerItemBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import recipe.item3.RecipeItemModel;
import recipe.item3.RecipeItemViewHolder;

import app.util.AppUtils;

import app.ui.BaseAdapter;
import app.ui.ListItem;

public final class RecipeAdapter extends BaseAdapter {
    /**
     * RecipeFragment sets this only on its favorite adapter and sets latestRecipeListener only on
     * its latest adapter, so each instance gets just one of the two.
     */
    public BannerViewHolder.BannerClickListener smallRecipeListener;
    public RecipeItemViewHolder.RecipeItemListener latestRecipeListener;
    public int currentPage;
    public int totalPages;

    /** Appends the next page of rows. */
    public void addLoadMoreItems(java.util.List<?> list) {
        addItems(list);
    }

    @Override
    public int getItemViewType(int i) {
        // Type 1 is a banner row and type 2 a recipe row, and onCreateViewHolder must use the same
        // two numbers.
        ListItem listItem = this.items.get(i);
        if (listItem instanceof BannerItem) {
            return 1;
        }
        if (listItem instanceof RecipeItemModel) {
            return 2;
        }
        throw new IllegalArgumentException("Adapter not supported");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ListItem listItem = this.items.get(i);
        if (listItem instanceof BannerItem) {
            // A holder of the wrong class, a missing binding or a missing root layout makes the
            // bind stop quietly instead of throwing.
            BannerViewHolder bannerViewHolder = viewHolder instanceof BannerViewHolder ? (BannerViewHolder) viewHolder : null;
            if (bannerViewHolder == null) {
                return;
            }
            BannerItem bannerItem = (BannerItem) listItem;
            bannerViewHolder.bind(bannerItem);
            CardItemBaseBinding cardItemBaseBinding = (CardItemBaseBinding) bannerViewHolder.getBinding();
            if (cardItemBaseBinding == null) {
                return;
            }
            ViewGroup viewGroup = cardItemBaseBinding.rootLayout;
            if (viewGroup == null) {
                return;
            }
            // The click is wired after each bind, so a recycled holder gets a new handler for the
            // item it now shows.
            viewGroup.setOnClickListener(new ItemClickHandler(this, bannerItem));
            return;
        }
        if (listItem instanceof RecipeItemModel) {
            RecipeItemViewHolder recipeItemViewHolder = viewHolder instanceof RecipeItemViewHolder ? (RecipeItemViewHolder) viewHolder : null;
            if (recipeItemViewHolder == null) {
                return;
            }
            RecipeItemModel recipeItemModel = (RecipeItemModel) listItem;
            recipeItemViewHolder.bind(recipeItemModel);
            SellerItemBaseBinding sellerItemBaseBinding = (SellerItemBaseBinding) recipeItemViewHolder.getBinding();
            if (sellerItemBaseBinding == null) {
                return;
            }
            ViewGroup viewGroup2 = sellerItemBaseBinding.rootLayout;
            if (viewGroup2 == null) {
                return;
            }
            viewGroup2.setOnClickListener(new ItemClickHandler(this, recipeItemModel));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 1) {
            // Type 1 inflates the small recipe layout, the same one RecipeFragment passes when it
            // builds the favorite list's skeleton.
            return new BannerViewHolder(AppUtils.inflateView(viewGroup, R.layout.item_recipe_small));
        }
        if (i == 2) {
            return new RecipeItemViewHolder(AppUtils.inflateView(viewGroup, R.layout.item_recipe));
        }
        throw new IllegalArgumentException("ViewType not supported");
    }
}
