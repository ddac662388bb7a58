/*
 * Loads cancellation reasons into CancelReasonViewModel, fetching on the IO dispatcher and writing
 * the loading flag and the list back to the view model's LiveData. Because it is a suspend
 * function of a CoroutineScope, it can be handed straight to launch.
 */
package app.transaction.reason

import app.item.TitleItem
import app.ui.ListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class ReasonLoadCoroutine(
    private val viewModel: CancelReasonViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = load()

    suspend fun load() {
        viewModel.mutableReasonLoading.value = true
        val response = withContext(Dispatchers.IO) {
            viewModel.cancelReasonUseCase.execute()
        }
        viewModel.mutableReasonLoading.value = false
        response.handle(viewModel::handleFailure) { cancelReason ->
            viewModel.mutableReasonLoading.value = false
            // The list is replaced only on success with at least one reason; otherwise the
            // previous list stays.
            if (cancelReason.success && cancelReason.error.errors.isNotEmpty()) {
                val reasons = arrayListOf<ListItem>()
                cancelReason.error.errors.map { errorReason ->
                    reasons.add(TitleItem(errorReason.code, errorReason.reason))
                }
                // A fixed entry with code 0 is appended after the fetched reasons.
                reasons.add(TitleItem(0, "Tulis alasan lain?"))
                viewModel.mutableReasons.value = reasons
            }
        }
    }
}
