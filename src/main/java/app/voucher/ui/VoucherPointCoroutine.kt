package app.voucher.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VoucherPointCoroutine(private val viewModel: VoucherMainViewModel)
{
    suspend operator fun invoke()
    {
        withContext(Dispatchers.IO){
            viewModel.pointUseCase.run()
        }.handle(
            {
                viewModel.handleFailure(it)
            },
            {
                // A response flagged unsuccessful is ignored, so the previous point count stays
                // shown.
                if (it.success) {
                    viewModel.mutablePoint.value = it.data.count
                }
            }
        )
    }

}
