/*
 * Reacts to the order status held in a view model shared with the host activity. onData routes
 * each posted status: success with code zero opens the e-wallet or finish screen, anything else
 * shows the response message, and both branches then finish CheckoutProgressActivity.
 */
package app.checkout.progress

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.BaseFragment
import app.util.observeLiveData
import com.quatetra.app.R
import app.domain.result.StatusResponse2 as CheckoutStatusEntity
import com.quatetra.app.mvvm.checkout.ewallet.EWalletActivity
import com.quatetra.app.mvvm.checkout.progress.CheckoutProgressActivity
import com.quatetra.app.mvvm.finish.FinishActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CheckoutProgressFragment : BaseFragment() {
    /**
     * sharedViewModel scopes the instance to the host activity, so the activity and this fragment
     * see the same state.
     */
    private val viewModel: CheckoutProgressViewModel by sharedViewModel()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_checkout_progress
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //state
        observeLiveData(viewModel.state, this::onData)
    }

    private fun onData(response: CheckoutStatusEntity) {
        // Success alone is not enough: a successful response with code 1 still takes the error
        // branch.
        if (response.success && response.statusCode == NONE) {

            val result = response.statusData
            // With null statusData nothing is started and the activity stays open.
            if (result != null) {

                // A non-empty detail is the e-wallet payment url, otherwise the order is finished
                val intent = when (result.detail.isNotEmpty()) {
                    true -> {
                        Intent(requireContext(), EWalletActivity::class.java).apply {
                            putExtra("DATA", result.detail)
                        }
                    }
                    else -> {
                        Intent(requireContext(), FinishActivity::class.java).apply {
                            putExtra("DATA", result.state)
                        }
                    }
                }
                // The next screen is started before the host activity is finished.
                startActivity(intent)
                (activity as CheckoutProgressActivity).finish()
            }
        } else {
            showMessage(response.statusMessage)
            (activity as CheckoutProgressActivity).finish()
        }
    }

    companion object {
        private const val NONE = 0
    }
}
