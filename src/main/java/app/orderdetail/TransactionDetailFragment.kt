/*
 * Shows one transaction's detail screen. When the view is created, it wires five view-model
 * streams to handler objects, reads the transaction id from the hosting activity, sets up the
 * product list and starts the first load. Swipe-to-refresh reuses that load call, and the back
 * button uses DetailClickListener. The products field and the showingAllProducts flag are the
 * shared state that toggleProductList reads to decide whether three products or all of them are
 * listed.
 */
package app.orderdetail

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.ContentAdapter
import app.ui.BaseFragment
import app.ui.ListItem
import app.util.observeLiveData
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.quatetra.app.R
import com.quatetra.app.mvvm.transaction.detail.TransactionDetailActivity
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class TransactionDetailFragment : BaseFragment() {
    /**
     * Starts collapsed; DetailClickListener flips it before calling toggleProductList.
     */
    var showingAllProducts = false
    override fun getLayoutResId() = R.layout.fragment_transaction_detail
    val viewModel by lazy { getViewModel<TransactionDetailViewModel>() }
    private val adapter = ContentAdapter(1)

    @JvmField var transactionId: Int = 0
    @JvmField var products: List<ListItem>? = null
    /**
     * Each access looks the view up again through requireView, which throws while the fragment has
     * no view, so these getters only work from onViewCreated until the view is destroyed.
     */
    private val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
    private val btnBack: ImageButton get() = requireView().findViewById(R.id.btnBack)
    private val btnMoreProduct: AppCompatButton get() = requireView().findViewById(R.id.btnMoreProduct)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered before the first load call below, so that load's results
        // reach these handlers.
        observeLiveData(viewModel.detailData, ItemDataBinder(this))
        observeLiveData(viewModel.productsData, ProductsHandler(this))
        observeLiveData(viewModel.loadingEvent, LoadingHandler(this))
        observeLiveData(viewModel.failureEvent, FailureHandler(this))
        observeLiveData(viewModel.loadingData, ProgressHandler(this))
        // The cast throws if any other activity hosts this fragment.
        transactionId = (activity as TransactionDetailActivity).transactionId
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // A refresh reloads the same transaction id and leaves showingAllProducts as it is.
        view.findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener { view.findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true; viewModel.loadTransactionDetail(transactionId) }
        btnBack.setOnClickListener(DetailClickListener(this, 0))
        viewModel.loadTransactionDetail(transactionId)
    }

    // Shows the first three products with a "more" button, or the full list
    // with a "hide" label.
    fun toggleProductList() {
        // A null or empty list leaves the adapter and the button untouched.
        products.takeIf { !it.isNullOrEmpty() }?.let {
            if (showingAllProducts) {
                // The expanded branch only relabels the button and does not change its visibility.
                adapter.setItems(it)
                btnMoreProduct.apply {
                    text = getString(R.string.transaction_detail_product_more_product_hide)
                    setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_horizontal_rule_24),
                        null,
                        null,
                        null
                    )
                }
            } else {
                // For example, 5 products show the first 3 and pass "2" to the label, while 3 or
                // fewer show every item and leave the button's visibility as it was.
                it.takeIf { it.size > 3 }?.let {
                    adapter.setItems(it.take(3))
                    btnMoreProduct.apply {
                        isVisible = true
                        val differenceProductSize = it.size - 3
                        text = getString(
                            R.string.transaction_detail_product_more_product,
                           differenceProductSize.toString()
                        )
                        setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_small_more_product),
                            null,
                            null,
                            null
                        )
                    }
                } ?: kotlin.run { adapter.setItems(it) }
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
