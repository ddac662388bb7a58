/*
 * Sends an edited recipe to the view model's update use case on the IO dispatcher, with the form's
 * loading flag raised for the length of the call. A failed result goes to the view model's failure
 * handler, and a successful one copies the response's success flag into mutableUploading.
 */
package app.recipe.insert

import app.usecase.RecipeDraft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecipeUpdateAction(
    private val viewModel: RecipeFormViewModel,
    private val recipeId: Int,
    private val title: String,
    private val description: String,
    private val imageUrl: String?,
    private val category: String,
    private val ingredients: String
) {
    suspend operator fun invoke() {
        viewModel.mutableLoading.value = true
        val result = withContext(Dispatchers.IO) {
            // A null imageUrl is sent as an empty string, so the use case always receives a
            // non-null image field.
            viewModel.updateUseCase.execute(
                RecipeDraft.Params(
                    recipeId,
                    title,
                    description,
                    imageUrl.orEmpty(),
                    category,
                    ingredients
                )
            )
        }
        viewModel.mutableLoading.value = false
        result.handle(
            { viewModel.handleFailure(it) },
            { response ->
                viewModel.mutableLoading.value = false
                viewModel.mutableUploading.value = response.success
            }
        )
    }
}
