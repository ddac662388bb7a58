/*
 * Uploads one image part through the upload use case's repository on the IO dispatcher, with the
 * view model's saving flag raised for the duration. Either outcome clears the flag, and success
 * publishes the returned URL to mutableImageUrl.
 */
package app.recipe.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

class RecipeUploadCoroutine(
    private val viewModel: RecipeEditViewModel,
    private val image: MultipartBody.Part
) {
    suspend operator fun invoke()
    {
        viewModel.mutableSaving.value = true

        withContext(Dispatchers.IO)
        {
            viewModel.recipeUploadUseCase.repository.upload(image)
        }.handle(
            {
                viewModel.mutableSaving.value = false
                viewModel.handleFailure(it)
            },
            {
                viewModel.mutableSaving.value = false
                viewModel.mutableImageUrl.value = it.data.url
            }
        )
    }

}
