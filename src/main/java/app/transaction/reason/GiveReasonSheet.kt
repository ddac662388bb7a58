/*
 * Collects a typed cancellation reason for the item id passed in the "ID" argument and sends it
 * through CancelReasonViewModel.cancel. Once the view exists, it subscribes to the cancel result
 * and loading streams, then relabels the button and binds it to sendReason. Results are handled as
 * in CancelReasonSheet: a toast, a refresh of the parent TransactionListFragment on success, and
 * dismissal either way.
 */
package app.transaction.reason

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatetra.app.R
import com.quatetra.app.domain.entities.StatusEntity
import app.util.observeLiveData
import app.util.showToast
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.transaction.list.TransactionListFragment
import courier.ui.BottomSheetShowListener
import android.widget.EditText

class GiveReasonSheet : BottomSheetDialogFragment() {

    val viewModel by lazy {
        getViewModel(CancelReasonViewModel::class, null, null)
    }
    /**
     * Holds the "ID" argument, which CancelReasonSheet fills with its item id; it stays 0 until
     * onViewCreated runs.
     */
    var reasonId = DEFAULT_VALUE

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(
                BottomSheetShowListener(this, 6)
            )
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bottom_give_reason_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            observeLiveData(cancelResult, ::onCancelData)
            observeLiveData(cancelLoading, CancelLoadingObserver(this@GiveReasonSheet))
            reasonId = arguments?.get("ID") as Int
            requireView().findViewById<Button>(R.id.btn).text = getString(R.string.transaction_detail_btn_cancel)
            requireView().findViewById<Button>(R.id.btn).setOnClickListener { sendReason() }
        }
    }

    /** The typed reason cancels the order; a blank one only asks for it (app.ui.ClickHandler's case). */
    private fun sendReason() {
        val input = requireView().findViewById<EditText>(R.id.input)
        // isBlank treats whitespace-only input as empty, so "   " only shows the toast; any other
        // text is sent untrimmed.
        if (input.text.isBlank()) {
            requireContext().showToast(getString(R.string.transaction_cancel_reason_input_empty))
        } else {
            viewModel.cancel(reasonId, input.text.toString())
        }
    }

    /**
     * Success needs both the success flag and status code 0, and the parent must be a
     * TransactionListFragment for the refresh cast.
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
