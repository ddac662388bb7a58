/*
 * Clears the inbox on the IO dispatcher, sending failures to handleFailure and the success flag to
 * mutableLoading.
 */
package app.inbox

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun InboxClearCoroutine(viewModel: InboxViewModel) {
    withContext(Dispatchers.IO) {
        viewModel.inboxClearUseCase.execute()
    }.fold(viewModel::handleFailure) {
        viewModel.mutableLoading.value = it.success
    }
}
