/*
 * Runs a recipe update on the IO dispatcher and reports the outcome through the edit view model.
 * The uploading flag is raised before the call and cleared on both the failure and success
 * branches. A failure goes to handleFailure, while the success value is written to
 * mutableDeleteResult.
 */
package app.recipe.edit

import app.usecase.RecipeDraft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecipeUpdateCoroutine(
    private val viewModel: RecipeEditViewModel,
    private val recipeId: Int,
    private val title: String,
    private val description: String,
    private val ingredients: String,
    private val photo: String
) {
    suspend operator fun invoke() {
        viewModel.mutableUploading.value = true

        withContext(Dispatchers.IO)
        {
            viewModel.recipeUpdateUseCase.update(
                RecipeDraft.Params(
                    recipeId,
                    title,
                    description,
                    ingredients,
                    photo,
                    ""
                )
            )
        }.handle(
            {
                viewModel.mutableUploading.value = false
                viewModel.handleFailure(it)
            },
            {
                viewModel.mutableUploading.value = false
                viewModel.mutableDeleteResult.value = it
            }
        )
    }

}
