/*
 * Runs the repository's checkout check for a product on the IO dispatcher, then sends an error to
 * handleFailure or stores a success in the mutable checkout result.
 */
package app.detail.cart

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.detail.cart.CheckoutViewModel as AddCartViewModel

suspend fun verifyCheckoutJob(viewModel: AddCartViewModel, productId: Int) {
    val result = withContext(Dispatchers.IO) {
        viewModel.checkoutUseCase.repository.verifyCheckout(productId)
    }
    result.handle(
        onError = viewModel::handleFailure,
        onSuccess = { viewModel.mutableCheckoutResult.value = it }
    )
}
