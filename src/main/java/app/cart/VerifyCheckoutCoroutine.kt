/*
 * Verifies checkout for an order on the IO dispatcher and shows progress only while the call runs.
 * It then sends the result to checkoutStatusData, or the failure to handleFailure.
 */
package app.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CartViewModel.VerifyCheckoutCoroutine(orderId: Int) {

    // ui
    progressData.value = true

    val verifyCheckoutData = withContext(Dispatchers.IO) {
        checkoutUseCase.repository.verifyCheckout(orderId)
    }

    // ui
    progressData.value = false

    verifyCheckoutData.handle(::handleFailure) {

        // mengirim data sukses/gagal ke ui
        checkoutStatusData.value = it
    }
}
