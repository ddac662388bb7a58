/*
 * Fetches user data on the IO dispatcher, then passes a failure to handleFailure or the data to
 * mutableSummary.
 */
package app.recipe.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getUserDataCoroutine(viewModel: RecipeDetailViewModel) {
    val result = withContext(Dispatchers.IO) {
        viewModel.repository.getUserData()
    }
    result.handle(viewModel::handleFailure) {
        viewModel.mutableSummary.value = it
    }
}
