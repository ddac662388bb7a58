/*
 * Shows a two-column paged product grid for the type and id held by the hosting MoreActivity. On
 * view creation it subscribes handlers to the view model's LiveData, reads the type and id, and
 * requests page 1. loadItems picks the fetcher for the type, and that fetcher writes page numbers
 * and items back to the view model. Scrolling to the end requests the next page, and a swipe
 * refresh resets paging and starts again from page 1.
 */
package app.home

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.MultiItemAdapter
import app.product.ProductClickListener
import app.product.ProductItem
import app.ui.BaseFragment
import app.util.observe
import com.quatetra.app.R
import com.quatetra.app.mvvm.detail.DetailActivity
import com.quatetra.app.mvvm.more.MoreActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

typealias MoreViewModel = FeedMoreViewModel

/**
 * Paged product list shown inside MoreActivity.
 */

class MoreFragment : BaseFragment(), ProductClickListener {

    /**
     * Copied from the hosting activity in onViewCreated, before the scroll and refresh listeners
     * that reuse them are attached.
     */
    @JvmField
    var moreId: Int? = null
    @JvmField
    var moreType: Int? = null
    /**
     * Last vertical offset reported by the scroll listener; reset to 0 on refresh.
     */
    @JvmField
    var scrollY = 0

    val viewModel: MoreViewModel by lazy {
        getViewModel<MoreViewModel>(MoreViewModel::class)
    }

    @JvmField
    val adapter: MultiItemAdapter = MultiItemAdapter(13)

    /**
     * Highest page requested so far; it is compared with the view model's current page so the same
     * page is not requested twice.
     */
    @JvmField
    var page = 1

    override fun layoutId(): Int = R.layout.fragment_more

    /**
     * Each access looks the view up again, so these getters only work while the fragment has a
     * view.
     */
    private val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
    private val scroll: NestedScrollView get() = requireView().findViewById(R.id.scroll)
    private val swipe: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe)

    /**
     * Each incoming value is forwarded to a new handler object built around this fragment.
     */
    private fun handleFeeds(value: Any?) { FeedObserver(this).invoke(value) }
    private fun handleIsLoading(value: Any?) { LoadingObserver(this).invoke(value) }
    private fun handleCurrentPage(value: Any?) { CurrentPageSetter(this).invoke(value) }
    private fun handleTotalPages(value: Any?) { TotalPagesSetter(this).invoke(value) }
    private fun handleRefresh(value: Any?) { RefreshingSetter(this).invoke(value) }

    override fun onProductClick(product: ProductItem) {
        startActivity(DetailActivity.createIntent(requireContext(), product.productId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.categories, ::handleFeeds)
        observe(viewModel.loading, ::handleIsLoading)
        observe(viewModel.failure, ::handleFailure)
        observe(viewModel.currentPage, ::handleCurrentPage)
        observe(viewModel.totalPages, ::handleTotalPages)
        observe(viewModel.loadingState, ::handleRefresh)

        // The cast requires the host activity to be MoreActivity.
        moreId = (activity as MoreActivity).moreId
        moreType = (activity as MoreActivity).moreType
        loadItems(moreType!!, moreId!!, page)

        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = adapter
        adapter.tag = this

        scroll.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int,
                                           oldScrollX: Int, oldScrollY: Int ->
            this.scrollY = scrollY
            // The next page loads once the scroll reaches the end of the content.
            if (scrollY >= v!!.getChildAt(0).measuredHeight - v
                            .measuredHeight) {
                // Page advances only once the last requested page has been reported back as
                // current. For example, with page 1, current 1 and total 3, page becomes 2 and
                // loads, and later scroll events do nothing until currentPage turns 2.
                val current = viewModel.currentPage.value!!
                val total = viewModel.totalPages.value!!
                if (current < total && page == current) {
                    page++
                    loadItems(moreType!!, moreId!!, page)
                }
            }
        }

        swipe.setOnRefreshListener {
            // Resets paging and empties the adapter before page 1 is requested again.
            page = 1
            scrollY = 0
            adapter.clear()
            loadItems(moreType!!, moreId!!, page)
        }
    }

    /**
     * Load product items with coroutine by given type and id.
     *
     * @param moreType Type.
     * @param index ID.
     * @param page Page to fetch.
     */
    fun loadItems(moreType: Int, index: Int, page: Int) {
        // Type 2 fetches a feed and type 1 a category, both by index; any other type fetches the
        // latest items. Each fetch runs in viewModelScope, so it is cancelled when the ViewModel
        // is cleared, not when the view goes away.
        when (moreType) {
            2 -> viewModel.viewModelScope.launch {
                FeedMoreFetch(page, viewModel, index).fetch()
            }
            1 -> viewModel.viewModelScope.launch {
                CategoryMoreCoroutine(page, viewModel, index).fetch()
            }
            else -> viewModel.viewModelScope.launch {
                LatestMoreFetch(page, viewModel).fetch()
            }
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
        const val CLASS_INIT = 0
    }
}
