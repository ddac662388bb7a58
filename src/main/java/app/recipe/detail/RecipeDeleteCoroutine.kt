/*
 * Deletes the recipe on the IO dispatcher, then passes a failure to handleFailure or the result to
 * mutableFavorite.
 */
package app.recipe.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun recipeDeleteCoroutine(viewModel: RecipeDetailViewModel, recipeId: Int) {
    val result = withContext(Dispatchers.IO) {
        viewModel.recipeDeleteUseCase.repository.deleteRecipe(recipeId)
    }
    result.handle(viewModel::handleFailure) {
        viewModel.mutableFavorite.value = it
    }
}
