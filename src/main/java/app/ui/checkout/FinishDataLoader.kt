/*
 * Loads one page of order-finish data on the IO dispatcher while the view model's loading flag is
 * on, then stores the result in the view model or passes the failure to its failure handler.
 */
package app.ui.checkout

import app.usecase.DeleteAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FinishDataLoader(
    private val viewModel: OrderFinishViewModel,
    private val pageNumber: Int,
    c: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    /**
     * Lets the loader run directly as a coroutine block; the scope argument is ignored.
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.mutableLoading.value = true

        withContext(Dispatchers.IO) {
            viewModel.orderFinishUseCase.execute(DeleteAddress.DeleteAddressParams(pageNumber))
        }.also { viewModel.mutableLoading.value = false }.handle(viewModel::handleFailure) {
            viewModel.mutableLoading.value = false
            viewModel.mutableOrderFinish.value = it
        }

    }
}
