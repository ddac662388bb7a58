/*
 * An extension that runs the redeem use case on the IO dispatcher. It reports to the view model's
 * loading, redeemResult and handleFailure.
 */
package voucher

import app.usecase.CommentsById
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Redeems the voucher with points; whatever status comes back is posted, so the screen can show its message. */
suspend fun VoucherActionViewModel.redeemVoucher(voucherId: Int) {
    loading.value = true
    // also clears loading before fold, for both failure and success.
    withContext(Dispatchers.IO) {
        redeemUseCase.execute(CommentsById.Params(voucherId))
    }.also { loading.value = false }.fold(::handleFailure) {
        loading.value = false
        redeemResult.value = it
    }
}
