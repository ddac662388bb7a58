/*
 * Runs the group-reward use case on the IO dispatcher, then publishes success to
 * orderDetailMutable or passes the failure to handleFailure.
 */
package app.checkout.bind

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GroupRewardLoader(private val viewModel: CheckoutDataViewModel) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) { viewModel.orderGroupRewardUseCase() }
        result.fold(viewModel::handleFailure) { principal ->
            viewModel.orderDetailMutable.value = principal
        }
    }
}
