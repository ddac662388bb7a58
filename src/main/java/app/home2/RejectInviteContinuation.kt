/*
 * Rejects one invite by id, then passes a failure to the view model or reloads the invite list on
 * success.
 */
package app.home2

import app.home2.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RejectInviteContinuation(
    private val viewModel: HomeViewModel,
    private val inviteId: Int
) {
    suspend operator fun invoke() {
        // Only the repository call runs on IO; fold resumes on the caller's context.
        withContext(Dispatchers.IO) {
            viewModel.orderGroupRejectUseCase.repository.rejectInvite(inviteId)
        }.fold({
            viewModel.handleFailure(it)
        }, {
            viewModel.loadOrderGroupInvites()
        })
    }

}
