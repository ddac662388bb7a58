/*
 * Shows a paginated voucher or voucher-history list chosen by the "IDX" argument, loading pages
 * through the view model and feeding them to the adapter. onViewCreated registers the LiveData
 * observers and then dispatches the first load, so results flow into consume, showLoading and the
 * page trackers. Scrolling the NestedScrollView to its bottom requests the next page while it
 * stays within totalPages. Swipe-to-refresh reloads page 1, and consume clears the adapter
 * whenever page 1 or an empty list arrives.
 */
package app.voucher.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import skeleton.SkeletonLoader
import app.skeleton.ViewUtils
import app.ui.BaseFragment
import app.util.observeLiveData
import app.voucher.VoucherAdapter
import app.voucher.VoucherViewModel
import app.voucher.history.VoucherHistoryDetailSheet
import app.voucher.history.VoucherHistoryItem
import app.voucher.history.VoucherHistoryListener
import com.quatetra.app.R
import com.quatetra.app.mvvm.voucher.detail.VoucherDetailActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.ListItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.item.CardItem
import ui.item.ItemViewHolder

class VoucherFragment : BaseFragment(), ItemViewHolder.ItemListener,
    VoucherHistoryListener{
    companion object VoucherFragmentFactory{
        fun newInstance(idx: Int): VoucherFragment {
            val f = VoucherFragment()
            f.arguments = bundleOf("IDX" to idx)
            return f
        }
    }
    private var status = 0
    private lateinit var paginator: SkeletonLoader
    /**
     * Largest scroll offset that has already triggered a page request. updateTotalPage resets it
     * to 0, so the bottom of the next page can fire again.
     */
    private var lastIndex = 0
    private val adapter = VoucherAdapter()
    private val viewModel: VoucherViewModel by viewModel()
    /**
     * Page passed to the first load in onViewCreated; it is overwritten with each currentPage
     * value the view model emits.
     */
    private var initialAction = 1
    private val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
    private val scroll: NestedScrollView get() = requireView().findViewById(R.id.scroll)
    private val swipe: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe)

    private fun VoucherAdapter.addData(list: List<ListItem>) = addItems(list)

    private fun VoucherAdapter.showEmpty(isEmpty: Boolean) {
        requireView().findViewById<View>(R.id.viewEmpty).visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun VoucherViewModel.getCurrentPage() = currentPage.value ?: 1

    private fun VoucherViewModel.getTotalPages() = totalPages.value ?: 1

    override fun layoutResId(): Int {
        return R.layout.fragment_voucher
    }

    override fun onHistoryClick(action: VoucherHistoryItem) {
        val sheet = VoucherHistoryDetailSheet()
        // The sheet receives only the history item's id, under "DATA".
        sheet.arguments = bundleOf("DATA" to action.id)
        sheet.show(childFragmentManager, "BOTTOM_VOUCHER_HISTORY_DETAIL")
    }


    /**
     * Maps the tab code to a load: 1 loads my vouchers, 2 and 3 call loadVouchers with type 1 or
     * 2, and 4 loads history. Any other code loads nothing. value is the page number.
     */
    fun dispatchAction(action: Int, value: Int){
        when (action){
            1 -> viewModel.loadMyVouchers(value)
            2 -> viewModel.loadVouchers(1, value)
            3 -> viewModel.loadVouchers(2, value)
            4 -> viewModel.loadHistory(value)
        }
    }


    override fun onAction(item: CardItem){
        val intent = Intent(requireContext(), VoucherDetailActivity::class.java)
        // The detail screen gets both the tab code and the tapped card item.
        intent.putExtra("STATUS", status)
        intent.putExtra("DATA", item)
        startActivity(intent)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData(viewModel.vouchers, ::consume)
        observeLiveData(viewModel.isLoading, ::showLoading)
        observeLiveData(viewModel.showDialog, ::showEmpty)
        observeLiveData(viewModel.currentPage, ::updatePage)
        observeLiveData(viewModel.totalPages, ::updateTotalPage)
        // newInstance must have supplied IDX, because a missing value makes the cast of null to
        // Int throw.
        status = this.arguments?.get("IDX") as Int
        dispatchAction(status, initialAction)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        paginator = ViewUtils.createRecyclerSkeleton(recyclerView, R.layout.item_voucher, 2)
        adapter.itemListener = this
        adapter.voucherListener = this
        // loads the next page once the list is scrolled to its end
        scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (v.getChildAt(v.childCount - 1) != null) {
                // Fires at the bottom of the content. With a child 2000 high and a view 800 high,
                // it fires once scrollY reaches 1200. Once lastIndex is 1200, reaching 1200 again
                // does not fire.
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight &&
                    scrollY > lastIndex
                ) {
                    // On page 2 of 3 this requests page 3. On page 3 of 3, page 4 exceeds the
                    // total, so nothing loads, but lastIndex still advances.
                    val currentPage = viewModel.getCurrentPage() + 1
                    if (currentPage <= viewModel.getTotalPages()) {
                        dispatchAction(status, currentPage)
                    }

                    lastIndex = scrollY
                }
            }
        })
        swipe.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            dispatchAction(status, 1)
        })
    }

    private fun consume(data: List<ListItem>) {
        // An empty list clears the adapter. When the view model's current page is 1 the data
        // replaces the contents, and later pages are appended.
        if (data.isEmpty()) adapter.clear() else if (viewModel.getCurrentPage() == 1) {
            adapter.clear()
            adapter.addData(data)
        } else adapter.addData(data)
    }

    override fun showLoading(isLoading: Boolean) {
        // The swipe spinner is stopped on every loading change, and the skeleton placeholders show
        // the loading state instead.
        swipe.isRefreshing = false
        if (isLoading) paginator.showSkeleton()
        else paginator.showOriginal()
    }

    private fun showEmpty(isEmpty: Boolean) {
        adapter.showEmpty(isEmpty)
    }

    private fun updatePage(currentPage: Int) {
        initialAction = currentPage

    }

    private fun updateTotalPage(totalPage: Int?) {
        // A null emission makes the non-null assertion throw.
        if (initialAction <= totalPage!!) lastIndex = 0
    }

}
