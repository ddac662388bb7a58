/*
 * Loads one page of recipes through the ToggleFavorite use case and publishes the results as
 * LiveData. The list fragment observes the recipes, page numbers, loading flag and empty flag.
 */
package recipe.me.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import app.ui.ListItem
import app.usecase.ToggleFavorite
import address.AddressEmptyState.setEmptyState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import recipe.item3.RecipeItemModel

class MyRecipeViewModel(private val recipeListUseCase: ToggleFavorite) : BaseViewModel() {
    private val mutableRecipes = MutableLiveData<List<ListItem>>()
    val recipes: LiveData<List<ListItem>> = mutableRecipes

    private val mutableIsLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableIsLoading

    private val mutableCurrentPage = MutableLiveData<Int>()
    val currentPage: LiveData<Int> = mutableCurrentPage

    private val mutableTotalPages = MutableLiveData<Int>()
    val totalPages: LiveData<Int> = mutableTotalPages

    private val mutableIsEmpty = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean> = mutableIsEmpty

    /**
     * Same as loadRecipes.
     */
    fun loadPage(type: Int, page: Int) = loadRecipes(type, page)

    /**
     * Only a first-page request raises isLoading, so the loading skeleton shows for fresh loads
     * but not for extra pages. The call runs on the IO dispatcher, and the results are posted back
     * on the main thread, where LiveData.value may be set.
     */
    fun loadRecipes(type: Int, page: Int) = viewModelScope.launch {
        if (page == 1) mutableIsLoading.value = true

        withContext(Dispatchers.IO) {
            recipeListUseCase(ToggleFavorite.Params(type, page))
        }.also { mutableIsLoading.value = false }.handle(::handleFailure) { response ->
            mutableIsLoading.value = false
            if (response.success) {
                mutableCurrentPage.value = response.data.page
                mutableTotalPages.value = response.data.totalPages
                // The empty flag is updated from the returned items before the list is built.
                setEmptyState(response.data.items, mutableIsEmpty)
                // An empty page leaves recipes unchanged, so observers keep the list they already
                // hold. Each item becomes a RecipeItemModel with an uppercased title, the cover
                // appended to a fixed image path, and a label built from stepCount and duration.
                if (response.data.items.isNotEmpty()) {
                    val recipeList = mutableListOf<ListItem>()
                    response.data.items.forEach {
                        recipeList.add(
                            RecipeItemModel(
                                it.stepKey,
                                it.title.uppercase(),
                                "https://cdn.example/storage/assets/images/recepts/500/" + it.cover,
                                "${it.stepCount} Suka | ${it.duration} Bahan Masakan"
                            )
                        )
                    }
                    mutableRecipes.value = recipeList
                }
            }
        }
    }
}
