package app.search

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.product.ProductAdapter
import app.product.ProductItem
import app.skeleton.createRecyclerSkeleton
import app.support2.MultiListener
import app.ui.BaseFragment
import app.util.observeLiveData
import app.utils.getViewModel
import com.quatetra.app.R
import com.quatetra.app.mvvm.detail.DetailActivity
import com.quatetra.app.mvvm.search.SearchActivity
import kotlinx.android.synthetic.main.fragment_search.*
import ordergroup.search.EditorActionHandler
import skeleton.SkeletonLoader

class SearchFragment : BaseFragment(), ProductAdapter.OnItemClickListener {

    private var skeletonLoader: SkeletonLoader? = null


    override fun onItemClick(item: ProductItem) {
        startActivity(DetailActivity.createIntent(requireContext(), item.id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLiveData(getViewModel().results, SubmitListFunction(this))
        observeLiveData(getViewModel().loading, IsLoadingFunction(this))
        observeLiveData((activity as SearchActivity).getViewModel().refresh, ::onRefresh)
        (activity as SearchActivity).getViewModel().setRefresh(false)
        // The soft keyboard is forced visible only when the search field actually takes focus.
        if (this.inputSearch.requestFocus())
            (activity as SearchActivity).window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        this.inputSearch.addTextChangedListener(SearchTextWatcher(this))
        this.inputSearch.setOnEditorActionListener(EditorActionHandler(this))
        // Two columns, scrolling vertically.
        this.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        this.recyclerView.adapter = searchAdapter
        // Shows four item_product placeholders until real results arrive.
        skeletonLoader = this.recyclerView.createRecyclerSkeleton(getLayoutId = R.layout.item_product, countItem = 4)
        searchAdapter.listener = this
        this.swipe.setOnRefreshListener(MultiListener(this))
        // Mode 0 opens the filter sheet and mode 1 goes back.
        this.btnFilter.setOnClickListener(ButtonClickListener(this, 0))
        this.btnCancel.setOnClickListener(ButtonClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search
    }

    /**
     * Lazy, so the view model is looked up on first use rather than while the fragment is being
     * constructed.
     */
    private val viewModel: SearchViewModel by lazy { getViewModel<SearchViewModel>() }

    private val searchAdapter = SearchResultAdapter()
    private fun getViewModel(): SearchViewModel = viewModel
    private var query: String = ""

    // Reloads the first page using the filters currently held by the activity
    private fun onRefresh(refresh: Boolean) {
        if (refresh) {
            // DEFAULT_INDEX + 1 is 1, so a refresh always reloads the first page, which also turns
            // the loading indicator on.
            getViewModel().search(
                query,
                DEFAULT_INDEX + 1,
                (activity as SearchActivity).keyword,
                (activity as SearchActivity).category,
                (activity as SearchActivity).location,
                (activity as SearchActivity).sortOrder
            )
        }
    }

}
