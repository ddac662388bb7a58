/*
 * Saves the recipe form off the main thread. It raises loading, runs the save use case on the IO
 * dispatcher and lowers loading again. A failure then goes to handleFailure, while a success sets
 * uploading from the response's success field.
 */
package app.recipe.insert

import androidx.lifecycle.viewModelScope
import app.usecase.RecipeSave
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.recipe.insert.RecipeFormViewModel as RecipeInsertViewModel

fun RecipeInsertViewModel.recipeInsert(
        productKey: String?,
        contain: String,
        coverPath: String?,
        ingredients: String,
        description: String
) {
    viewModelScope.launch {
        mutableLoading.value = true

        val response = withContext(Dispatchers.IO) {

            // A null coverPath is sent as an empty string.
            val params = RecipeSave.Params(productKey, contain,
                    coverPath ?: "", ingredients, description)

            insertUseCase(params)
        }
        mutableLoading.value = false

        response.fold(this@recipeInsert::handleFailure) {
            mutableLoading.value = false
            mutableUploading.value = it.success
        }
    }
}
