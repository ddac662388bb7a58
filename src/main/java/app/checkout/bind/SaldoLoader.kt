/*
 * Loads the saldo on the IO dispatcher and publishes the reward count, while failures go to
 * handleFailure.
 */
package app.checkout.bind

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaldoLoader(private val viewModel: CheckoutDataViewModel) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) { viewModel.saldoUseCase() }
        result.fold(viewModel::handleFailure) { rewardSummary ->
            if (rewardSummary.success) {
                viewModel.rewardPointsMutable.value = rewardSummary.data.count
            }
        }
    }
}
