/*
 * Loads a paged recipe list in a coroutine and exposes it as read-only LiveData for a UI to
 * observe. Each private MutableLiveData is written only inside loadRecipes, directly or through
 * setEmptyState, after the IO call returns to viewModelScope, while observers get the public
 * LiveData views. Creating the view model fetches page 1 at once, and later pages come from
 * calling loadRecipes again.
 */
package app.nav.recipe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import address.AddressEmptyState.setEmptyState
import app.banner.BannerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import recipe.item3.RecipeItemModel
import app.ui.BaseViewModel
import app.ui.ListItem
import app.usecase.DeleteOrder as AppUseCase

class RecipeViewModel(private val recipeUseCase: AppUseCase) : BaseViewModel() {
    /**
     * Recipes holder
     */
    private val mutableRecipes = MutableLiveData<List<ListItem>>()
    @JvmField
    val recipes: LiveData<List<ListItem>> = mutableRecipes

    private val mutableGroupRecipes = MutableLiveData<List<ListItem>>()
    @JvmField
    val groupRecipes: LiveData<List<ListItem>> = mutableGroupRecipes

    /**
     * Set true only when page 1 is requested and cleared once any result arrives.
     */
    private val mutableLoading = MutableLiveData<Boolean>()
    @JvmField
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableEmpty = MutableLiveData<Boolean>()
    @JvmField
    val empty: LiveData<Boolean> = mutableEmpty

    /**
     * Holds page.page from the last successful response, while total holds page.pageSize.
     */
    private val mutableCount = MutableLiveData<Int>()
    @JvmField
    val count: LiveData<Int> = mutableCount

    private val mutableTotal = MutableLiveData<Int>()
    @JvmField
    val total: LiveData<Int> = mutableTotal

    init {
        // Starts the first fetch at construction so observers receive page 1 without any explicit
        // call.
        loadRecipes(1)
    }

    fun loadRecipes(page: Int) = viewModelScope.launch {
        // Later pages load without raising the loading flag, so only the first load shows it.
        if (page == 1) mutableLoading.value = true

        // The repository call runs on the IO dispatcher, and the also block clears loading before
        // fold, so the flag drops on failure as well as success.
        withContext(Dispatchers.IO) {
            recipeUseCase.repository.getRecipes(page)
        }.also { mutableLoading.value = false }.fold(::handleFailure) { response ->
            response.apply {
                mutableLoading.value = false

                // A response with success false or a nonzero statusCode changes no list, count or
                // total.
                if (success && statusCode == 0) {
                    // An empty cities list keeps the previous recipes value rather than posting an
                    // empty list.
                    if (data.cities.isNotEmpty()) {
                        // The cover name is appended to a fixed image path; stepCount 12 and
                        // duration 5 give the subtitle "12 Suka | 5 Bahan Masakan".
                        mutableRecipes.value = data.cities.map { model ->
                            BannerItem(
                                model.stepKey,
                                model.title,
                                "https://cdn.example/storage/assets/images/recepts/500/" + model.cover,
                                model.stepCount.toString() + " Suka" + " | " + model.duration + " Bahan Masakan"
                            )
                        }
                    }

                    data.page.also { page ->
                        mutableCount.value = page.page
                        mutableTotal.value = page.pageSize
                        // Receives the page's list together with the empty LiveData it may update.
                        setEmptyState(page.cities, mutableEmpty)
                        if (page.cities.isNotEmpty()) {
                            // Unlike the banner items, these titles are uppercased.
                            mutableGroupRecipes.value = page.cities.map { model ->
                                RecipeItemModel(
                                    model.stepKey,
                                    model.title.uppercase(),
                                    "https://cdn.example/storage/assets/images/recepts/500/" + model.cover,
                                    model.stepCount.toString() + " Suka" + " | " + model.duration + " Bahan Masakan"
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
