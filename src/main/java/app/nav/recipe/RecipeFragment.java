/*
 * Screen with two recipe lists, a horizontal favorite row and a vertical latest list, fed by a
 * lazily created RecipeViewModel. onViewCreated subscribes small callbacks to the view model's
 * LiveData, which write page numbers into this fragment's fields, toggle skeletons and the empty
 * view, and fill the two adapters. The refresh and scroll listeners then call loadRecipes and use
 * currentPage, lastPage and requestedPage to ask for one page at a time. Clicks on either kind of
 * row open RecipeDetailActivity.
 */
package app.nav.recipe;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.recipe.RecipeDetailActivity;

import app.banner.BannerItem;
import app.banner.BannerViewHolder;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import skeleton.SkeletonLoader;

import org.koin.core.qualifier.Qualifier;

import recipe.item3.RecipeItemModel;
import recipe.item3.RecipeItemViewHolder;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import app.skeleton.ViewUtils;

import app.ui.BaseFragment;
import ui.ClickHandler;

import app.util.AppUtils;

public final class RecipeFragment extends BaseFragment implements BannerViewHolder.BannerClickListener, RecipeItemViewHolder.RecipeItemListener {
    public static final int INITIAL_OFFSET = 0;
    /**
     * Resolved through Koin on the first getViewModel call, with this fragment as the owner.
     */
    public final Lazy viewModelLazy;
    /**
     * Stays 0 until the total LiveData delivers a value, so no scroll load can start before then,
     * because lastPage must be greater than currentPage.
     */
    public int lastPage;
    /**
     * Set in onViewCreated, and IsLoadingObserver throws if it runs while either skeleton is still
     * unset.
     */
    public SkeletonLoader favoriteSkeleton;
    public SkeletonLoader latestSkeleton;
    /**
     * Built once per fragment instance, so each onViewCreated attaches these same adapters to the
     * RecyclerViews it finds.
     */
    public final RecipeAdapter favoriteAdapter;
    public final RecipeAdapter latestAdapter;
    public int currentPage;
    /** The page last asked for (the view model starts with page 1); more is asked for once it has arrived. */
    public int requestedPage = 1;

    public RecipeFragment() {
        super();
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this, null, null));
        this.favoriteAdapter = new RecipeAdapter();
        this.latestAdapter = new RecipeAdapter();
        this.currentPage = 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recipe;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecipeViewModel viewModel = getViewModel();
        // count and total feed the paging fields that RecipeListScrollRefreshListener reads,
        // loading and empty drive view state, and recipes and groupRecipes fill the favorite and
        // latest adapters.
        AppUtils.observeLiveData(this, viewModel.count, new CurrentPageSetter(this));
        AppUtils.observeLiveData(this, viewModel.total, new LastPageSetter(this));
        AppUtils.observeLiveData(this, viewModel.loading, new IsLoadingObserver(this));
        AppUtils.observeLiveData(this, viewModel.empty, new IsEmptyObserver(this));
        AppUtils.observeLiveData(this, viewModel.recipes, new FavoriteListObserver(this));
        AppUtils.observeLiveData(this, viewModel.groupRecipes, new LatestListObserver(this));
        View rootView = getView();
        RecyclerView favoriteList = (RecyclerView) (rootView == null ? null : rootView.findViewById(R.id.rvFavorite));
        favoriteList.getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so favorite rows sit side by side,
        // while the latest list below keeps the default vertical layout.
        favoriteList.setLayoutManager(new LinearLayoutManager(favoriteList.getContext(), 0, false));
        favoriteList.setNestedScrollingEnabled(false);
        favoriteList.setAdapter(favoriteAdapter);
        View rootView2 = getView();
        View favoriteView;
        if (rootView2 == null) {
            favoriteView = null;
        } else {
            favoriteView = rootView2.findViewById(R.id.rvFavorite);
        }
        Intrinsics.checkNotNullExpressionValue(favoriteView, "rvFavorite");
        // The favorite skeleton uses item_recipe_small, the layout RecipeAdapter inflates for
        // banner rows, and the latest skeleton below uses item_recipe, the layout for recipe rows.
        favoriteSkeleton = ViewUtils.createRecyclerSkeleton((RecyclerView) favoriteView, R.layout.item_recipe_small, 5, 0, 0.0F, false, 0, 0L, 124);
        // This fragment handles banner clicks from the favorite list and, below, recipe clicks
        // from the latest list.
        favoriteAdapter.smallRecipeListener = this;
        View rootView3 = getView();
        RecyclerView latestList = (RecyclerView) (rootView3 == null ? null : rootView3.findViewById(R.id.rvLatest));
        Context context = latestList.getContext();
        latestList.setLayoutManager(new LinearLayoutManager(context));
        latestList.setNestedScrollingEnabled(false);
        latestList.setAdapter(latestAdapter);
        View rootView4 = getView();
        View latestView;
        if (rootView4 == null) {
            latestView = null;
        } else {
            latestView = rootView4.findViewById(R.id.rvLatest);
        }
        Intrinsics.checkNotNullExpressionValue(latestView, "rvLatest");
        latestSkeleton = ViewUtils.createRecyclerSkeleton((RecyclerView) latestView, R.layout.item_recipe, 5, 0, 0.0F, false, 0, 0L, 124);
        latestAdapter.latestRecipeListener = this;
        // One listener class serves both the pull-to-refresh here and the paging on scroll below,
        // and both act on this fragment's fields.
        View rootView5 = getView();
        ((SwipeRefreshLayout) (rootView5 == null ? null : rootView5.findViewById(R.id.swipe)))
                .setOnRefreshListener(new RecipeListScrollRefreshListener(this, 0));
        View rootView6 = getView();
        ((NestedScrollView) (rootView6 == null ? null : rootView6.findViewById(R.id.scroll)))
                .setOnScrollChangeListener(new RecipeListScrollRefreshListener(this, 1));
        View rootView7 = getView();
        ((AppCompatButton) (rootView7 != null ? rootView7.findViewById(R.id.recipeNewBtn) : null))
                .setOnClickListener(new ClickHandler(this));
    }

    /**
     * Opens the detail screen for a recipe row using its itemId, and requireContext throws if the
     * fragment is not attached.
     */
    @Override
    public void onItemClick(RecipeItemModel recipeItemModel) {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        startActivity(RecipeDetailActivity.createIntent(context, recipeItemModel.itemId));
    }

    @Override
    public void onBannerClick(BannerItem bannerItem) {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        startActivity(RecipeDetailActivity.createIntent(context, bannerItem.bannerId));
    }

    public final RecipeViewModel getViewModel() {
        // The first call runs ViewModelInitializer, and later calls return the same cached
        // instance.
        return (RecipeViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Function0 given to LazyKt.lazy: invoke asks Koin for a RecipeViewModel tied to the stored
     * lifecycle owner.
     */
    public static final class ViewModelInitializer extends Lambda implements Function0 {
        public final LifecycleOwner owner;

        @Override
        public Object invoke() {
            return LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(RecipeViewModel.class), null, null);
        }

        public ViewModelInitializer(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
        }
    }
}
