/*
 * Sends a withdrawal through WithdrawViewModel's use case on Dispatchers.IO and raises loading
 * around the call. A returned result is published to withdrawState, while a failure goes to
 * handleFailure.
 */
package app.wallet

import app.usecase.CreateTransfer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun withdrawCoroutine(
    viewModel: WithdrawViewModel,
    nominal: Int,
    bankCode: String,
    bankNumber: String,
    bankName: String
) {
    viewModel._loading.value = true
    val result = withContext(Dispatchers.IO) {
        viewModel.withdrawUseCase(
            CreateTransfer.CreateTransferParams(
                nominal,
                bankCode,
                bankNumber,
                bankName
            )
        )
    }
    // Cleared before folding, so loading ends on both failure and success.
    viewModel._loading.value = false
    result.fold(
        viewModel::handleFailure,
        {
            viewModel._loading.value = false
            viewModel._withdrawState.value = it
        }
    )
}
