/*
 * Shows product search results in a two-column staggered grid and, once its view exists, connects
 * the search field, swipe refresh and both buttons to their handlers. Results and loading state
 * are observed from the fragment's own view model. A refresh flag is observed from the activity's
 * view model and then set to false. A true flag clears the adapter and requests page 1 with the
 * query and the activity's filter fields. Tapping a product opens its detail screen by id.
 */
package app.search

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.product.ProductViewHolder
import app.product.ProductItem
import app.skeleton.createRecyclerSkeleton
import app.ui.BaseFragment
import app.util.observeLiveData
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.quatetra.app.R
import com.quatetra.app.mvvm.detail.DetailActivity
import com.quatetra.app.mvvm.search.SearchActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputEditText
import app.search.SearchResultViewModel as SearchViewModel
import ordergroup.search.EditorActionHandler
import skeleton.SkeletonLoader

class SearchFragment : BaseFragment(), ProductViewHolder.Listener {

    /**
     * Placeholder loader built over the grid in onViewCreated; the public skeleton field below is
     * set to the same object.
     */
    private var skeletonLoader: SkeletonLoader? = null
    @JvmField
    var skeleton: SkeletonLoader? = null

    /**
     * Each getter runs findViewById on every access, and requireView throws when the fragment has
     * no view, so use these only while the view exists.
     */
    private val inputSearch: TextInputEditText get() = requireView().findViewById(R.id.inputSearch)
    private val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
    private val swipe: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe)
    private val btnFilter: AppCompatButton get() = requireView().findViewById(R.id.btnFilter)
    private val btnCancel: AppCompatButton get() = requireView().findViewById(R.id.btnCancel)


    override fun onItemClick(item: ProductItem) {
        startActivity(DetailActivity.createIntent(requireContext(), item.id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLiveData(getViewModel().results, SubmitListFunction(this))
        observeLiveData(getViewModel().loading, IsLoadingFunction(this))
        observeLiveData((activity as SearchActivity).getViewModel().refresh, ::onRefresh)
        (activity as SearchActivity).getViewModel().setRefresh(false)
        // The keyboard is forced visible only when the search field takes focus.
        if (this.inputSearch.requestFocus())
            (activity as SearchActivity).window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        this.inputSearch.addTextChangedListener(SearchTextWatcher(this))
        this.inputSearch.setOnEditorActionListener(EditorActionHandler(this))
        this.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        this.recyclerView.adapter = searchAdapter
        // Four item_product placeholders are laid over the grid.
        skeletonLoader = this.recyclerView.createRecyclerSkeleton(getLayoutId = R.layout.item_product, countItem = 4)
        skeleton = skeletonLoader
        searchAdapter.listener = this
        this.swipe.setOnRefreshListener(SearchRefreshListener(this))
        // Mode 0 equals DEFAULT_INDEX and opens the filter sheet; mode 1 goes back.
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
     * The property's getter would otherwise compile to getViewModel(), clashing on the JVM with
     * the function below.
     */
    @get:JvmName("resultViewModel")
    private val viewModel: SearchViewModel by lazy { getViewModel<SearchViewModel>() }

    @JvmField
    val searchAdapter = SearchResultAdapter()
    fun getViewModel(): SearchViewModel = viewModel
    @JvmField
    var query: String = ""

    // Reloads the first page using the filters currently held by the activity
    private fun onRefresh(refresh: Boolean) {
        if (refresh) {
            // As on pull to refresh, the shown rows go before page 1 comes back.
            searchAdapter.clear()
            // DEFAULT_INDEX + 1 gives page 1, which makes the view model replace the list rather
            // than append to it.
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
