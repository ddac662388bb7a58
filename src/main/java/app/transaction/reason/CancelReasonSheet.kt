/*
 * Shows a bottom sheet of cancellation reasons for the item whose id arrives in the "ID" argument.
 * Once the view exists, it subscribes to the view model's reason and cancel streams, sets up the
 * list with a skeleton helper, and starts the reason load in the view model's scope. Picking a
 * reason of type 0 hands the item to GiveReasonSheet for typed text, and any other type cancels at
 * once with that reason. The cancel result ends in a toast, a refresh of the parent list on
 * success, and dismissal.
 */
package app.transaction.reason

import adapter.ReasonAdapter
import app.item.TitleItem
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatetra.app.R
import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder
import com.quatetra.app.domain.entities.StatusEntity
import app.util.observeLiveData
import app.util.showToast
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlinx.coroutines.launch
import app.transaction.list.TransactionListFragment
import app.adapter.MultiItemAdapter
import courier.ui.BottomSheetShowListener
import skeleton.SkeletonLoader
import app.skeleton.createRecyclerSkeleton

class CancelReasonSheet : BottomSheetDialogFragment(), ReasonAdapter.BottomSheetItemClicks {

    val viewModelLazy by lazy {
        getViewModel(CancelReasonViewModel::class, null, null)
    }
    /**
     * Holds 0 until onViewCreated reads the "ID" argument, so onItemClick depends on the view
     * having been created first.
     */
    var itemId = DEFAULT_VALUE
    lateinit var progressDialog: AlertBuilder
    lateinit var recyclerHelper: SkeletonLoader
    val reasonAdapter = MultiItemAdapter(21)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Type 0 opens a free-text sheet, and any other type cancels directly. Showing it through
     * parentFragmentManager gives the new sheet the same parent, which its own onCancelData casts
     * to TransactionListFragment. This sheet is then dismissed.
     */
    override fun onItemClick(item: TitleItem) {
        if (item.type == 0) {
            val nextReason = GiveReasonSheet()
            nextReason.arguments = bundleOf("ID" to itemId)
            nextReason.show(parentFragmentManager, GiveReasonSheet::class.java.simpleName)
            dismiss()
        } else {
            viewModelLazy.cancel(itemId, item.reason)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(
                BottomSheetShowListener(this, 5)
            )
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bottom_cancel_reason_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModelLazy.apply {
            observeLiveData(reasons, ReasonsObserver(this@CancelReasonSheet))
            observeLiveData(reasonLoading, ReasonLoadingObserver(this@CancelReasonSheet))
            observeLiveData(cancelResult, ::onCancelData)
            observeLiveData(cancelLoading, CancelLoadingObserver(this@CancelReasonSheet))
            // The "ID" argument must hold an Int, because the cast throws if it is missing.
            itemId = arguments?.get("ID") as Int
            progressDialog = AlertBuilder(requireContext()).apply {
                message(R.string.text_please_wait)
            }

            requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = LinearLayoutManager(this@CancelReasonSheet.context)
                addItemDecoration(DividerItemDecoration(this@CancelReasonSheet.context, RecyclerView.VERTICAL))
                adapter = reasonAdapter
                recyclerHelper = createRecyclerSkeleton(R.layout.item_cancel_reason, 2)
                // The tag is this sheet, which is the object that implements the item-click
                // callback.
                reasonAdapter.tag = this@CancelReasonSheet
            }

            viewModelScope.launch(block = ReasonLoadCoroutine(this))
        }
    }

    /**
     * A cancel counts as done only when the success flag is set and the status code is 0; anything
     * else shows the generic error toast. The sheet dismisses either way, and the refresh cast
     * needs the parent to be a TransactionListFragment.
     */
    private fun onCancelData(response: StatusEntity) {
        if (response.success && response.statusCode == 0) {
            requireContext().showToast(getString(R.string.transaction_status_cancel))
            (parentFragment as TransactionListFragment).refreshAll()
        } else {
            requireContext().showToast(getString(R.string.something_went_wrong))
        }
        dismiss()
    }
}
