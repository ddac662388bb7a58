package app.recipe.insert

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

class RecipeUploadAction(
    private val viewModel: RecipeFormViewModel,
    private val imageData: MultipartBody.Part
) {
    suspend operator fun invoke() {
        // Marks the upload as in progress. It is cleared when the call returns, so also in the
        // failure branch.
        viewModel.mutableSuccess.value = true
        val response = withContext(Dispatchers.IO) {
            viewModel.uploadUseCase.repository.uploadImage(imageData)
        }
        viewModel.mutableSuccess.value = false
        response.handle(
            { viewModel.handleFailure(it) },
            { nameResponse ->
                // Only a successful response sets the returned image name as the message.
                if (nameResponse.success) {
                    viewModel.mutableMessage.value = nameResponse.data.name
                }
            }
        )
    }
}
