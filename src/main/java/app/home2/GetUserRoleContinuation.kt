/*
 * Copies each non-null role result from the repository flow into the view model's orderGroups
 * state.
 */
package app.home2

import app.home2.HomeViewModel
import kotlinx.coroutines.flow.collect

class GetUserRoleContinuation(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        // Suspends until the flow completes; a null emission keeps the previous value.
        viewModel.repository.getRole().collect { result ->
            result?.let { viewModel.orderGroups.value = it }
        }
    }
}
