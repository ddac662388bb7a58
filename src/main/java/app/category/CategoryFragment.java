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
import app.catalog.AvatarModel;
import app.catalog.CategoryCard;
import app.ui.BaseFragment;
import app.ui.ClickHandler;
import app.util.AppUtils;

import app.core.j_2;

import i5.fg;

import q3.a_2;

import app.skeleton.c_2;

/**
 * Shows categories in a two-column grid that pages on scroll and reloads on pull-to-refresh; a
 * click opens MoreActivity.
 */
public final class CategoryFragment extends BaseFragment implements CategoryCard.Listener {
    public static final int defaultFlag = 0;

    public final wd.d_2 viewModel = fg.j(new CategoryViewModelLoader(this, null, null));
    public final CategoryAdapter adapter = new CategoryAdapter();
    public a_2 skeleton;
    /**
     * Pages are 1-based; the first load and every refresh request page 1.
     */
    public int currentPage = 1;
    /**
     * Stays 0 until the count observer reports, which blocks scroll paging.
     */
    public int lastPage;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        j_2.e(view, "view");
        super.onViewCreated(view, bundle);
        getViewModel().getData(currentPage);
        // The layout must contain btnBack, recyclerView, scroll and swipe; each lookup is cast
        // without a check, so a missing id fails on use.
        View backRoot = getView();
        ((ImageButton) (backRoot == null ? null : backRoot.findViewById(R.id.btnBack))).setOnClickListener(new ClickHandler(this));

        View layoutRoot = getView();
        ((RecyclerView) (layoutRoot == null ? null : layoutRoot.findViewById(R.id.recyclerView))).setLayoutManager(new GridLayoutManager(getContext(), 2));
        View adapterRoot = getView();
        ((RecyclerView) (adapterRoot == null ? null : adapterRoot.findViewById(R.id.recyclerView))).setAdapter(adapter);

        View skeletonRoot = getView();
        View recyclerView = skeletonRoot == null ? null : skeletonRoot.findViewById(R.id.recyclerView);
        j_2.d(recyclerView, "recyclerView");
        // Placeholder of 6 category items shown while loading
        skeleton = c_2.a(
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
        // Both listeners are the same class: scrolling to the end loads the next page, refreshing
        // reloads page 1.
        View scrollRoot = getView();
        ((NestedScrollView) (scrollRoot == null ? null : scrollRoot.findViewById(R.id.scroll))).setOnScrollChangeListener(new ScrollRefreshListener(this, 0));
        View swipeRoot = getView();
        ((SwipeRefreshLayout) (swipeRoot == null ? null : swipeRoot.findViewById(R.id.swipe))).setOnRefreshListener(new ScrollRefreshListener(this, 1));
        // Set after the adapter is attached, so item clicks reach onCategoryClick.
        adapter.listener = this;
        final CategoryViewModel viewModel = getViewModel();

        AppUtils.observeLiveData(this, viewModel.categories, new ListObserver(this));

        AppUtils.observeLiveData(this, viewModel.loading, new LoadingObserver(this));
        AppUtils.observeLiveData(this, viewModel.failure, new FailureObserver(this));
        // total feeds currentPage and count feeds lastPage; the scroll listener compares the two
        // before paging.
        AppUtils.observeLiveData(this, viewModel.total, new PageObserver(this));
        AppUtils.observeLiveData(this, viewModel.count, new TotalPagesObserver(this));

    }

    @Override
    public void onCategoryClick(AvatarModel avatarModel) {
        Context requireContext = requireContext();
        j_2.d(requireContext, "requireContext()");
        // Opens MoreActivity with the clicked category's id and name.
        startActivity(MoreActivity.createIntent(requireContext, avatarModel.id, 1, avatarModel.name));
    }

    public final CategoryViewModel getViewModel() {
        return (CategoryViewModel) viewModel.getValue();
    }
}
