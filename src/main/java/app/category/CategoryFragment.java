/*
 * Shows a paged two-column grid of categories with a skeleton placeholder, pull-to-refresh and
 * load-more on scroll. The first page is requested on view creation. Five LiveData streams from
 * the view model then drive the adapter, the loading state, failures, currentPage and lastPage.
 * Those two fields, together with requestedFromPage, are what ScrollRefreshListener reads to
 * decide whether to fetch another page.
 */
package app.category;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.more.MoreActivity;

import app.adapter.CategoryAdapter;
import model.AvatarModel;
import app.catalog.CategoryCard;
import app.ui.BaseFragment;
import app.ui.BackClickHandler;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import skeleton.SkeletonLoader;

import app.skeleton.ViewUtils;

public final class CategoryFragment extends BaseFragment implements CategoryCard.Listener {
    public static final int defaultFlag = 0;

    /**
     * Resolved on first use through CategoryViewModelLoader, so later calls return the same view
     * model for this fragment.
     */
    public final kotlin.Lazy viewModel = LazyKt.lazy(new CategoryViewModelLoader(this, null, null));
    public final CategoryAdapter adapter = new CategoryAdapter();
    public SkeletonLoader skeleton;
    /**
     * Starts at 1 to match the first request sent in onViewCreated.
     */
    public int currentPage = 1;
    /**
     * Stays 0 until TotalPagesObserver sets it, and while it is 0 the scroll listener can never
     * ask for another page.
     */
    public int lastPage;
    /**
     * currentPage when the last next-page request was sent, -1 when none is pending; the scroll and
     * the refresh listeners are two objects, so it is kept here.
     */
    public int requestedFromPage = -1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The request is sent before the observers are attached, so a result that arrives first is
        // still delivered when observation starts.
        getViewModel().getData(currentPage);
        View backRoot = getView();
        ((ImageButton) (backRoot == null ? null : backRoot.findViewById(R.id.btnBack))).setOnClickListener(new BackClickHandler(this));

        View layoutRoot = getView();
        ((RecyclerView) (layoutRoot == null ? null : layoutRoot.findViewById(R.id.recyclerView))).setLayoutManager(new GridLayoutManager(getContext(), 2));
        View adapterRoot = getView();
        ((RecyclerView) (adapterRoot == null ? null : adapterRoot.findViewById(R.id.recyclerView))).setAdapter(adapter);

        View skeletonRoot = getView();
        View recyclerView = skeletonRoot == null ? null : skeletonRoot.findViewById(R.id.recyclerView);
        // The recycler view must be present here, or this check throws before the skeleton is
        // built.
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // Placeholder of 6 category items shown while loading
        skeleton = ViewUtils.createRecyclerSkeleton(
                (RecyclerView) recyclerView,
                R.layout.item_category,
                6,
                0,
                0f,
                false,
                0,
                0L,
                124
        );
        View scrollRoot = getView();
        ((NestedScrollView) (scrollRoot == null ? null : scrollRoot.findViewById(R.id.scroll))).setOnScrollChangeListener(new ScrollRefreshListener(this, 0));
        View swipeRoot = getView();
        ((SwipeRefreshLayout) (swipeRoot == null ? null : swipeRoot.findViewById(R.id.swipe))).setOnRefreshListener(new ScrollRefreshListener(this, 1));
        // Routes card taps from the adapter to onCategoryClick.
        adapter.listener = this;
        final CategoryViewModel viewModel = getViewModel();

        AppUtils.observeLiveData(this, viewModel.categories, new ListObserver(this));

        AppUtils.observeLiveData(this, viewModel.loading, new LoadingObserver(this));
        AppUtils.observeLiveData(this, viewModel.failure, new FailureObserver(this));
        // The total stream sets currentPage through PageObserver.
        AppUtils.observeLiveData(this, viewModel.total, new PageObserver(this));
        // The count stream sets lastPage through TotalPagesObserver.
        AppUtils.observeLiveData(this, viewModel.count, new TotalPagesObserver(this));

    }

    @Override
    public void onCategoryClick(AvatarModel avatarModel) {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Opens the list for the tapped category, passing its id, the value 1 and its name.
        startActivity(MoreActivity.createIntent(requireContext, avatarModel.id, 1, avatarModel.name));
    }

    public final CategoryViewModel getViewModel() {
        // The first call creates the view model, which is why it must run on a thread where that
        // is allowed.
        return (CategoryViewModel) viewModel.getValue();
    }
}
