package app.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CartViewModel.VerifyCheckoutCoroutine(orderId: Int) {

    // ui
    progressData.value = true

    // progressData is reset only inside the handle lambda, not in handleFailure.
    val verifyCheckoutData = withContext(Dispatchers.IO) {
        checkoutUseCase.repository.verifyCheckout(orderId)
    }

    verifyCheckoutData.handle(::handleFailure) {

        // ui
        progressData.value = false

        // mengirim data sukses/gagal ke ui
        checkoutStatusData.value = it
    }
}
