/*
 * Sets the view model's loading flag to false, inserts the payload through the repository on the
 * IO dispatcher, then sets the flag to true.
 */
package app.detail.cart

import model.CartItem
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.detail.cart.CheckoutViewModel as AddCartViewModel

suspend fun insertOrUpdateCartJob(viewModel: AddCartViewModel, payload: CartItem) {
    viewModel.mutableLoading.value = false

    // If the insert throws, the flag is left at false.
    withContext(Dispatchers.IO) { viewModel.repository.insert(payload) }

    viewModel.mutableLoading.value = true
}
