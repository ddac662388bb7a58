/*
 * Shows the payment instructions of a placed order from the activity-shared OrderFinishViewModel.
 * onViewCreated subscribes to its loading flag and its order result, and each result goes through
 * displayData. displayData checks the result, picks the method text and code row by data.count and
 * data.category, then fills the total, its copy button and the deadline. setPaymentCode is the
 * single place that shows or hides the code row and its copy button.
 */
package app.ui.checkout

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.domain.result.BannerResponse
import app.ui.BaseFragment
import app.util.AppUtils
import com.quatetra.app.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Content of FinishActivity: how to pay the placed order (method, code to pay to, total, deadline),
 * as order/finish/{id} gives it.
 */
class CheckoutFinishFragment : BaseFragment() {

    /**
     * sharedViewModel scopes the view model to the host activity, so the fragment reads the same
     * orderFinish that the activity loads.
     */
    private val viewModel: OrderFinishViewModel by sharedViewModel()

    override fun getLayoutId() = R.layout.fragment_checkout_finish

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.observeLiveData(this, viewModel.loading, DisplayLoadingFunction(this) as (Boolean) -> Unit)
        AppUtils.observeLiveData(this, viewModel.orderFinish, ::displayData)
    }

    /** Payment type (data.count): 1 bank transfer, 2 cash on delivery, 3 instant payment (code type 2 VA, 3 outlet). */
    private fun displayData(response: BannerResponse) {
        val data = response.data
        // An unsuccessful response, a nonzero code or a missing body ends with a generic message
        // and leaves the views untouched.
        if (!response.success || response.code != 0 || data == null) {
            showMessage(getString(R.string.something_went_wrong))
            return
        }
        val method = requireView().findViewById<TextView>(R.id.checkoutFinishPayment)!!
        when (data.count) {
            1 -> {
                method.text = data.badge?.name ?: ""
                // The title is a concatenation and is never empty, so for a bank transfer the code
                // row shows exactly when badge.recommendation is non-empty.
                val title = getString(R.string.checkout_finish_bank) + " (a/n " + data.badge?.annotation + ")"
                setPaymentCode(title, data.badge?.recommendation, getString(R.string.checkout_finish_bank))
            }
            2 -> {
                method.text = getString(R.string.checkout_finish_cod)
                // Cash on delivery has nothing to pay into, so both null arguments hide the code
                // row.
                setPaymentCode(null, null, "")
            }
            else -> {
                method.text = data.publisher?.name ?: ""
                // Example: count 3 with category id 2 shows the category name as the code under
                // the VA title, and id 3 shows category.icon instead; any other id hides the row.
                when (data.category?.id) {
                    2 -> setPaymentCode(getString(R.string.checkout_finish_va), data.category.name, getString(R.string.checkout_finish_va))
                    3 -> setPaymentCode(getString(R.string.checkout_finish_outlet), data.category.icon, getString(R.string.checkout_finish_outlet))
                    else -> setPaymentCode(null, null, "")
                }
            }
        }
        requireView().findViewById<TextView>(R.id.checkoutFinishTotal)!!.text = AppUtils.formatRupiah(data.level)
        requireView().findViewById<AppCompatButton>(R.id.checkoutFinishTotalCopy)!!.setOnClickListener(CheckoutCopyClickListener(this, data.level))
        val expired = requireView().findViewById<TextView>(R.id.checkoutFinishExpired)!!
        expired.visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        expired.text = getString(R.string.checkout_finish_expired, data.title)
    }

    /** The code row shows only with both a title and a code; label names the code in the copy message. */
    private fun setPaymentCode(title: String?, code: String?, label: String) {
        val visibility = if (title.isNullOrEmpty() || code.isNullOrEmpty()) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.checkoutFinishCodeTitle)!!.apply { text = title; this.visibility = visibility }
        requireView().findViewById<TextView>(R.id.checkoutFinishCode)!!.apply { text = code; this.visibility = visibility }
        requireView().findViewById<AppCompatButton>(R.id.checkoutFinishCodeCopy)!!.apply {
            this.visibility = visibility
            // With a null code the earlier click listener stays, but the button is hidden in that
            // case anyway.
            if (code != null) setOnClickListener(CopyMessageClickListener(this@CheckoutFinishFragment, code, label))
        }
    }
}
