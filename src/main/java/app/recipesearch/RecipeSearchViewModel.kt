/*
 * Runs paged recipe searches through the use case on the IO dispatcher and publishes the outcome
 * as LiveData for the fragment. Each call launches a new coroutine in viewModelScope. The loading
 * flag is raised only for page 1 and lowered after every response, success or failure. A
 * successful response updates the empty flag and both page numbers, and, when it has items, maps
 * them into display models.
 */
package app.recipesearch

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import address.AddressEmptyState.setEmptyState
import app.ui.BaseViewModel
import app.ui.ListItem
import app.usecase.ChangeName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import recipe.item3.RecipeItemModel
import java.util.Locale

class RecipeSearchViewModel(
    val recipeSearchUseCase: ChangeName
) : BaseViewModel() {

    private val mutableRecipes = MutableLiveData<List<ListItem>>()
    val recipes: LiveData<List<ListItem>> = mutableRecipes

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableCurrentPage = MutableLiveData<Int>()
    val currentPage: LiveData<Int> = mutableCurrentPage

    private val mutableLastPage = MutableLiveData<Int>()
    val lastPage: LiveData<Int> = mutableLastPage

    private val mutableEmpty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = mutableEmpty

    fun search(query: String, page: Int): Job = viewModelScope.launch {

        // Only a first-page search shows the loading skeleton. Later pages load without it.
        if (page == 1) {
            mutableLoading.value = true
        }

        val response = withContext(Dispatchers.IO) {
            // The query goes as typed: Retrofit's @Query percent-encodes it.
            recipeSearchUseCase(ChangeName.Params(query, page))
        }

        // Lowered before the result is handled, so failures also end the loading state.
        mutableLoading.value = false
        response.handle(
            ::handleFailure,
            {
                // An unsuccessful response or a nonzero status code only marks the result empty.
                // The page numbers and the list keep their previous values.
                if (!it.success || it.statusCode != 0) {
                    mutableEmpty.value = true
                } else {
                    setEmptyState(it.data.items, mutableEmpty)
                    mutableCurrentPage.value = it.data.currentPage
                    mutableLastPage.value = it.data.lastPage

                    // An empty page leaves the previous recipes value in place.
                    if (it.data.items.isNotEmpty()) {
                        // Locale.ROOT keeps the upper-casing the same on every device, independent
                        // of the device's locale.
                        mutableRecipes.value = it.data.items.map { recipe ->
                            RecipeItemModel(
                                recipe.stepKey,
                                recipe.title.uppercase(Locale.ROOT),
                                "https://cdn.example/storage/assets/images/recepts/500/${recipe.cover}",
                                "${recipe.stepCount} Suka | ${recipe.duration} Bahan Masakan"
                            )
                        }
                    }
                }
            }
        )
    }
}
