/*
 * Shows a paged list of transactions filtered by one status code, and turns taps on its rows into
 * dialogs, screens and background calls. The status code comes from the "STATUS" argument set by
 * newInstance. onViewCreated connects the view model's live data to handler objects and then asks
 * for page 1. loadTransactions and refreshAll both load through the list view model and keep
 * requestedPage equal to the page asked for; refreshAll also empties the adapter and refreshes the
 * activity-shared checkout view model. Row callbacks from the adapter arrive in showActionDialog
 * or onActionSelected, which can open the done or cancel dialog.
 */
package app.transaction.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MultiItemAdapter
import app.payment.guide.PaymentGuideFragment
import app.transaction.TransactionViewModel
import app.transaction.adapter.TransactionAdapter
import app.transaction.model.TransactionItem
import app.ui.BaseFragment
import app.usecase.GetByIndex
import app.util.copyToClipboard
import app.util.observeNonNull
import app.util.snack
import app.util.vibrate2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import skeleton.SkeletonLoader
import app.skeleton.createRecyclerSkeleton as applySkeleton
import com.quatetra.app.R
import com.quatetra.app.mvvm.inbox.InboxActivity
import com.quatetra.app.mvvm.transaction.detail.TransactionDetailActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionListFragment : BaseFragment(), TransactionAdapter.ItemActions {
    @JvmField
    var status  = 0
    lateinit var pagingHelper: SkeletonLoader
    @JvmField
    var pageIndex = 0
    @JvmField var mode = 1
    /** The page last asked for; the scroll listener asks for the next one once it has arrived. */
    @JvmField var requestedPage = 1
    val viewModel: TransactionListViewModel by viewModel()
    /**
     * Obtained with Koin's sharedViewModel, so it belongs to the host activity and is the same
     * instance that other fragments of that activity get.
     */
    val checkoutViewModel: TransactionViewModel by sharedViewModel()

    override fun getLayoutId() = R.layout.fragment_transaction_list
    @JvmField val adapter = MultiItemAdapter(22)
    /**
     * These getters look the view up again on each access through requireView, so they throw if
     * used before onViewCreated or after the view is destroyed.
     */
    private val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
    private val scroll: NestedScrollView get() = requireView().findViewById(R.id.scroll)
    private val swipe: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe)

    companion object {
        // The only shown way to supply the "STATUS" argument; onViewCreated casts it straight to
        // Int, so a fragment built without it fails there.
        fun newInstance(status : Int): TransactionListFragment {
            return TransactionListFragment().apply {
                arguments = bundleOf("STATUS" to status)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel
        // Observers are registered before the first load is requested, so that load's emissions
        // reach their handlers.
        observeNonNull(vm.transactions, ListLoadedAction(this))
        observeNonNull(vm.loading, LoadingStateHandler(this))
        observeNonNull(vm.empty, EmptyStateHandler(this))
        observeNonNull(vm.currentPage, PageNumberSetter(this))
        observeNonNull(vm.totalPages, TotalPagesSetter(this))
        observeNonNull(vm.result, StatusDoneHandler(this))
        // Read before the loadTransactions call below, which needs it; the cast throws if the
        // argument is absent.
        status = arguments?.get("STATUS") as Int
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        this.pagingHelper = recyclerView.applySkeleton(
                R.layout.item_transaction_small,
                2
        )
        adapter.tag = this
        loadTransactions(status, 1)
        // The same listener class serves both the scroll view and the pull-to-refresh; only the
        // second argument tells them apart, 0 for scrolling and 1 for swipe.
        scroll.setOnScrollChangeListener(
                ScrollRefreshListener(
                        this,
                        0
                )
        )
        swipe.setOnRefreshListener(
                ScrollRefreshListener(
                        this,
                        1
                )
        )
    }

    override fun openDetail(item: TransactionItem) {
        val intent = Intent(requireContext(), TransactionDetailActivity::class.java)
        // The detail screen receives only the transaction id, under "ID".
        intent.putExtra("ID", item.id)
        startActivity(intent)
    }

    fun showDoneDialog(id : Int){
        MaterialDialog(requireContext()).apply {
            cornerRadius(4f)
            title(R.string.transaction_done_title)
            message(R.string.transaction_done_message)
            positiveButton(R.string.transaction_done_ok) {
                val model = viewModel
                // Runs in the view model's scope on the IO dispatcher, so the call goes on after
                // this dialog is dismissed right after the launch; a failure goes to handleFailure
                // and a success is posted to doneResult.
                model.viewModelScope.launch {
                    val response = withContext(Dispatchers.IO) {
                        model.transactionDoneUseCase(
                            GetByIndex.Params(id)
                        )
                    }
                    response.either(model::handleFailure) { model.doneResult.value = it }
                }
                it.dismiss()
            }
            negativeButton(R.string.transaction_cancel_text) { it.dismiss() }
        }.show()
    }

    override fun showActionDialog(item: TransactionItem) {
        val actionDialog = MaterialDialog(requireContext())
        // A row position means different things per status: with status 3 the rows are ask then
        // mark-done, so position 1 opens the done dialog, while with status 1 position 1 opens the
        // cancel dialog. Any other status leaves the list empty.
        val list = ArrayList<String>()
        // the offered actions depend on the transaction's status code
        when(item.status){
            1 ->{
                list.add(getString(R.string.transaction_detail_btn_ask))
                list.add(getString(R.string.transaction_detail_btn_cancel))
            }
            2 , 6 ->{
                list.add(getString(R.string.transaction_detail_ask_cancel))
            }
            3 ->{
                list.add(getString(R.string.transaction_detail_btn_ask))
                list.add(getString(R.string.transaction_list_payment_done_action))
            }
            4 , 5 ->{
                list.add(getString(R.string.transaction_detail_btn_ask))
            }
        }
        actionDialog.listItems(items = list){ dialog, position, charSequence ->
            when(position){
                0 ->{
                    startActivity(
                        InboxActivity.newIntent(requireContext(), getString(R.string.transaction_ask_message , item.id.toString()))
                    )
                    dialog.dismiss()
                }
                1 ->{
                    when(item.status){
                        1 ->{
                            showCancelDialog(item.id)
                        }
                        3 -> {
                            showDoneDialog(item.id)
                        }
                    }
                    dialog.dismiss()
                }
            }
        }
        actionDialog.show()
    }

    /**
     * Copies the text, vibrates and confirms with a snackbar; copyCode below does the same for a
     * code.
     */
    override fun copyTotal(total: String) {
        requireContext().copyToClipboard(total)
        requireContext().vibrate2()
        requireContext().snack(getString(R.string.checkout_finish_copy, ""))
    }

    override fun onActionSelected(id: Int, actionId: Int) {
        // action 1 opens the payment guide, action 3 marks the transaction as done
        when(actionId){
            1 ->{
                // Shown through the child fragment manager, tagged with its class name and given
                // the transaction id under "DATA"; action ids other than 1 and 3 do nothing.
                PaymentGuideFragment().apply { arguments = bundleOf("DATA" to id) }
                    .show(
                        childFragmentManager,
                        PaymentGuideFragment::class.java.simpleName
                    )
            }
            3 ->{
                showDoneDialog(id)
            }
        }
    }

    fun loadTransactions(status : Int  , page : Int) {
        // Recorded before the request goes out, so requestedPage names the page currently being
        // loaded.
        requestedPage = page
        viewModel.loadTransactions(status , page)
    }

    fun refreshAll() {
        // Clearing first keeps old rows from mixing with the fresh page 1; requestedPage is reset
        // to 1 just as loadTransactions would set it.
        adapter.clear()
        requestedPage = 1
        viewModel.loadTransactions(status, 1)
        checkoutViewModel.refresh()
    }

    override fun copyCode(code: String) {
        requireContext().copyToClipboard(code)
        requireContext().vibrate2()
        requireContext().snack(getString(R.string.checkout_finish_copy, ""))
    }


    fun showCancelDialog(id : Int){
        MaterialDialog(requireContext()).apply {
            cornerRadius(4f)
            title(R.string.transaction_cancel_title)
            message(R.string.transaction_cancel_message)
            // Unlike the done dialog, cancelling goes on to the cancel-reason sheet.
            positiveButton(R.string.transaction_cancel_ok, click = AddDialogAction(id, this@TransactionListFragment))
            negativeButton(R.string.transaction_cancel_text) { it.dismiss() }
        }.show()
    }
}
