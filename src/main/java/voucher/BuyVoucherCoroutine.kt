package voucher

import app.usecase.BuyVoucherUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VoucherDetailViewModel.buyVoucher(voucherId: Int, addressId: Int) {
    loadingState.value = true
    // Only the use case runs on IO. fold resumes in the caller's context, where the values are
    // set.
    withContext(Dispatchers.IO) {
        buyUseCase.execute(BuyVoucherUseCase.Params(voucherId, addressId))
    }.fold(::handleFailure) {
        loading.value = false
        // Unsuccessful results are never posted to redeemResult.
        if (it.success) {
            redeemResult.value = it
        }
    }
}
