/*
 * Redeems a voucher for an address on the IO dispatcher and toggles loading around the call. A
 * result with success true goes to redeemResult, and failures go to handleFailure.
 */
package voucher

import app.usecase.PageRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VoucherActionViewModel.buyVoucher(voucherId: Int, addressId: Int) {
    loading.value = true
    withContext(Dispatchers.IO) {
        buyUseCase.execute(PageRange.Params(voucherId, addressId))
    }.also { loading.value = false }.fold(::handleFailure) {
        loading.value = false
        if (it.success) {
            redeemResult.value = it
        }
    }
}
