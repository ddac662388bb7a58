/*
 * Marks the inbox read on the IO dispatcher; failures are handled, and success does nothing.
 */
package app.inbox

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun InboxReadCoroutine(viewModel: InboxViewModel) {
    withContext(Dispatchers.IO) {
        viewModel.inboxReadUseCase.execute()
    }.fold(viewModel::handleFailure) { }
}
