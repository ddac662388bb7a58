/*
 * Handles a pull to refresh on the detail screen by emptying the banner and similar lists, showing
 * the spinner and asking the view model for the product again.
 */
package app.detail.cart

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quatetra.app.R

/** Pull to refresh on the detail: banner and similar rows emptied, the product fetched again. */
class DetailRefreshListener(private val fragment: DetailFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.bannerAdapter.clear()
        fragment.similarAdapter.clear()
        // requireView throws if the fragment has no view, so a refresh that fires after the view
        // is destroyed fails here before the fetch.
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        fragment.viewModel.getDetail(fragment.productId)
    }
}
