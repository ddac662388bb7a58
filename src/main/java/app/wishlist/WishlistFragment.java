/*
 * Shows the wishlist as a paged two-column grid inside a NestedScrollView. loadPage records the
 * requested page and launches fetchWishlist in the view model's coroutine scope. The view model's
 * LiveData then appends items and reports the current and total page counts back into fields here.
 * The scroll listener compares those fields with requestedPage to ask for the next page only once
 * the last one has arrived. onResume and pull to refresh both clear the adapter and start again
 * from page 1. A product tap opens DetailActivity.
 */
package app.wishlist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.detail.DetailActivity;

import app.product.ProductClickListener;
import app.product.ProductItem;

import app.adapter.MultiItemAdapter;
import kotlinx.coroutines.BuildersKt;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import kotlin.Unit;
import app.skeleton.ViewUtils;
import androidx.lifecycle.ViewModelKt;
import skeleton.SkeletonLoader;
import app.ui.BaseFragment;
import app.ui.BackClickHandler;
import app.ui.ListItem;
import app.util.AppUtils;
import app.support2.ScrollViewChildren;
import app.support2.ScrollViewMeasure;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * The fragment is the product click listener, and a tap opens the product's detail screen.
 */
public final class WishlistFragment extends BaseFragment implements ProductClickListener {

    //region properties
    public int currentPage;
    public final Lazy viewModel$delegate;
    public SkeletonLoader skeleton;
    public final MultiItemAdapter adapter;
    /**
     * Stays 0 until the view model emits a total, so the scroll listener requests no further pages
     * before then.
     */
    public int totalPages;
    /** The page last asked for; the scroll listener asks for the next one once it has arrived. */
    public int requestedPage;
    //endregion

    public final void loadPage(final int page) {
        // This is set before the fetch starts, so scroll events are ignored until currentPage
        // catches up with this page.
        requestedPage = page;
        WishlistViewModel _wishlistViewModel = (WishlistViewModel)viewModel$delegate.getValue();
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared, not
        // when the view is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(_wishlistViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> WishlistFetchJobKt.fetchWishlist(_wishlistViewModel, page, c));
    }

    @Override
    public void onProductClick(final ProductItem item) {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Only the product id is passed to the detail screen.
        startActivity(DetailActivity.createIntent(context, item.productId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wishlist;
    }

    public WishlistFragment() {
        super();
        
        viewModel$delegate = LazyKt.lazy(new Function0<WishlistViewModel>() {
            @Override
            public final WishlistViewModel invoke() {
                return ((WishlistViewModel)(LifecycleOwnerExtKt.getViewModel(WishlistFragment.this, Reflection.getOrCreateKotlinClass(WishlistViewModel.class), null, null)));
            }
        });
        adapter = new MultiItemAdapter(13);
        currentPage = 1;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        
        super.onViewCreated(view, savedInstanceState);
        WishlistViewModel wishlistViewModel = (WishlistViewModel)viewModel$delegate.getValue();
        AppUtils.observeLiveData(this, wishlistViewModel.items, new Function1<List<ListItem>, Unit>() {
            @Override
            public final Unit invoke(List<ListItem> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // addItems appends, so pages pile up in order; for that reason refresh and
                // onResume clear the adapter before loading page 1.
                adapter.addItems(it);
                return Unit.INSTANCE;
            }
        });
        
        AppUtils.observeLiveData(this, wishlistViewModel.isLoading, new Function1<Boolean, Unit>() {
            @Override
            public final Unit invoke(Boolean it) {
                WishlistFragment swipeRefresh = WishlistFragment.this;
                if(it.booleanValue()) {
                    SkeletonLoader skeletonLoader = skeleton;
                    if(skeletonLoader == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                        throw null;
                    }
                    skeletonLoader.show();
                } else {
                    SkeletonLoader skeletonLoader = skeleton;
                    if(skeletonLoader == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                        throw null;
                    }
                    
                    skeletonLoader.hide();
                    
                    // The spinner is only on after a pull to refresh, because onRefresh turns it
                    // on.
                    View root = swipeRefresh.getView();
                    if(((SwipeRefreshLayout)(root == null ? null : root.findViewById(R.id.swipe))).isRefreshing()) {
                        View refreshRoot = swipeRefresh.getView();
                        ((SwipeRefreshLayout)(refreshRoot != null ? refreshRoot.findViewById(R.id.swipe) : null)).setRefreshing(false);
                    }
                }
                return Unit.INSTANCE;
            }

        });
        AppUtils.observeLiveData(this, wishlistViewModel.isEmpty, new Function1<Boolean, Unit>() {
            @Override
            public final Unit invoke(Boolean it) {
                // An empty result only counts on page 1, so an empty later page cannot cover items
                // already shown with the empty view.
                if(currentPage == 1) {
                    View root = getView();
                    ConstraintLayout viewEmpty = (ConstraintLayout)(root == null ? null : root.findViewById(R.id.viewEmpty));
                    viewEmpty.setVisibility(it ? 0 : 8);
                }
                return Unit.INSTANCE;
            }
        });
        AppUtils.observeLiveData(this, wishlistViewModel.currentPage, new Function1<Integer, Unit>() {
            @Override
            public final Unit invoke(Integer _currentPage) {
                currentPage = _currentPage.intValue();
                return Unit.INSTANCE;
            }
        });
        AppUtils.observeLiveData(this, wishlistViewModel.totalPages, new Function1<Integer, Unit>() {
            @Override
            public final Unit invoke(Integer _totalPages) {
                totalPages = _totalPages.intValue();
                return Unit.INSTANCE;
            }
        });

        View layoutRoot = this.getView();
        ((RecyclerView)(layoutRoot == null ? null : layoutRoot.findViewById(R.id.recyclerView))).setLayoutManager(new StaggeredGridLayoutManager(2, 1));

        View adapterRoot = this.getView();
        ((RecyclerView)(adapterRoot == null ? null : adapterRoot.findViewById(R.id.recyclerView))).setAdapter(adapter);

        View skeletonRoot = this.getView();
        View recyclerView = skeletonRoot == null ? null : skeletonRoot.findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // The skeleton covers the grid, using item_product as its placeholder cell.
        this.skeleton = ViewUtils.createRecyclerSkeleton((RecyclerView)recyclerView, R.layout.item_product, 4, 0, 0.0F, false, 0, 0L, 124);

        adapter.tag = this;
        View scrollRoot = this.getView();
        ((NestedScrollView)(scrollRoot == null ? null : scrollRoot.findViewById(R.id.scroll))).setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(final NestedScrollView view, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
                // Near the bottom while scrolling down: request the next page if any is left
                if((view == null ? null : ScrollViewChildren.getChildView(view, -1)) != null
                        && scrollY >= ScrollViewMeasure.getChildMeasuredHeight(view, -1) - view.getMeasuredHeight()
                        && scrollY > oldScrollY) {
                    // Example: total 3, current 1, requested 1 requests page 2 and sets
                    // requestedPage to 2. Later scroll events return early until the currentPage
                    // observer reports 2. At current 3, total > page fails and nothing more is
                    // requested.
                    int total = totalPages;
                    int page = currentPage;
                    if(requestedPage != page) return;
                    if(total > page) {
                        page++;
                        loadPage(page);
                    }
                }
            }
        });

        View swipeRoot = this.getView();
        ((SwipeRefreshLayout)(swipeRoot == null ? null : swipeRoot.findViewById(R.id.swipe))).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                WishlistFragment swipeRefresh = WishlistFragment.this;
                View root = swipeRefresh.getView();
                ((SwipeRefreshLayout)(root == null ? null : root.findViewById(R.id.swipe))).setRefreshing(true);
                // The empty view is hidden until the page 1 result says otherwise.
                View emptyRoot = swipeRefresh.getView();
                ((ConstraintLayout)(emptyRoot != null ? emptyRoot.findViewById(R.id.viewEmpty) : null)).setVisibility(8);

                MultiItemAdapter adapter = swipeRefresh.adapter;
                adapter.clear();
                // This resets requestedPage to 1; scroll paging stays blocked until currentPage
                // reports 1 again.
                swipeRefresh.loadPage(1);
            }
        });

        // The back button is handled by BackClickHandler, built with this fragment.
        View backRoot = this.getView();
        ((ImageButton)(backRoot != null ? backRoot.findViewById(R.id.btnBack) : null)).setOnClickListener(new BackClickHandler(this));
    }

    @Override
    public void onResume() {
        // onViewCreated starts no load itself, so this is the first load. It also runs again on
        // every return, for example from the detail screen, and rebuilds the list from page 1.
        super.onResume();
        adapter.clear();
        loadPage(1);
    }
}
