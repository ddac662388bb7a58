/*
 * Deletes a recipe without blocking the main thread: inside viewModelScope the repository call
 * runs on Dispatchers.IO, then mutableCompleted is cleared and the result goes either to
 * handleFailure or into mutableUpdateResult.
 */
package app.recipe.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun RecipeEditViewModel.recipeDelete(recipeId: Int) {

    viewModelScope.launch {
        // Stays true while the delete runs.
        mutableCompleted.value = true
        val result = withContext(Dispatchers.IO) {
            recipeDeleteUseCase.repository.deleteRecipe(recipeId)
        }
        mutableCompleted.value = false

        result.fold({
                     failure ->
                   handleFailure(failure)


                 }, {

                        response ->
                    mutableUpdateResult.value = response
                 })
    }
}
