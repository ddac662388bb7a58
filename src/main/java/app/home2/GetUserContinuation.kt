/*
 * Copies each non-null user from the repository flow into the view model's profile state.
 */
package app.home2

import app.home2.HomeViewModel
import kotlinx.coroutines.flow.collect

class GetUserContinuation(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        // Suspends until the flow completes; a null emission leaves profile unchanged.
        viewModel.repository.getUser().collect { result ->
            result?.let { viewModel.profile.value = it }
        }
    }
}
