/*
 * Shows the payment terms layout as a bottom sheet and closes it as soon as the checkout summary
 * in the activity-scoped view model becomes null. Because sharedViewModel gives every fragment of
 * the host activity the same instance, any screen that clears the summary also closes this sheet.
 */
package app.payment

import courier.ui.BottomSheetShowListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.checkout.bind.CheckoutDataViewModel
import app.util.observe
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatetra.app.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PaymentTermsFragment :
        BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    // Shared with the hosting activity
    private val viewModel by sharedViewModel<CheckoutDataViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.checkoutSummary) {
            if (it == null) dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
                R.layout.fragment_payment_terms, container, false
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener is attached before the dialog is returned, so it is already in place for
        // the first show.
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this))
        return dialog
    }

}
