/*
 * Fetches the user profile off the main thread, then stores it in the view model's user data or
 * reports the failure.
 */
package app.ui.payment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentUserLoader(private val viewModel: PaymentViewModel) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.repository.getUserProfile()
        }.handle(viewModel::handleFailure) {
            viewModel.mutableUserData.value = it
        }
    }
}
