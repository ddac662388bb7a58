/*
 * Runs the payment-terms use case on the IO dispatcher, then publishes success to
 * checkoutSummaryMutable or passes the failure to handleFailure.
 */
package app.checkout.bind

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PaymentTermsLoader(private val viewModel: CheckoutDataViewModel) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) { viewModel.paymentTermsUseCase() }
        result.fold(viewModel::handleFailure) { principal ->
            viewModel.checkoutSummaryMutable.value = principal
        }
    }
}
