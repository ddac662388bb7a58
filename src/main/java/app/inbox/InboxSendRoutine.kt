/*
 * Runs the view model's inbox send use case with the message on the IO dispatcher, then routes a
 * failure to its handler or stores the result's success flag.
 */
package app.inbox

import app.usecase.SearchText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InboxSendRoutine(
    private val viewModel: InboxViewModel,
    private val message: String,
) {
    
    suspend fun run() {
        val resultSend = withContext(Dispatchers.IO) {
            viewModel.inboxSendUseCase.execute(SearchText.Params(message))
        }
        
        resultSend.handle(
            viewModel::handleFailure
        ) {
            viewModel.mutableLoading.value = it.success
        }
    }
}
