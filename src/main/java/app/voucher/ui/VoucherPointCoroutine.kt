/*
 * Fetches the point count through pointUseCase on the IO dispatcher. It stores the count in
 * mutablePoint only when the response reports success and sends failures to handleFailure. As a
 * suspend (CoroutineScope) -> Unit it ignores the scope and delegates to invoke().
 */
package app.voucher.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VoucherPointCoroutine(private val viewModel: VoucherPointViewModel, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke()
    {
        withContext(Dispatchers.IO){
            viewModel.pointUseCase.run()
        }.handle(
            {
                viewModel.handleFailure(it)
            },
            {
                if (it.success) {
                    viewModel.mutablePoint.value = it.data.count
                }
            }
        )
    }

}

// The points total under the name this routine reads.
private val app.domain.result.CountResponse.CountData.count get() = total
