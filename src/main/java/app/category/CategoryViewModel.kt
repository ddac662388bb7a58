/*
 * Loads one page of categories on Dispatchers.IO through the repository held by the use case. Each
 * category becomes an AvatarModel whose image URL ends in its icon. The list is published together
 * with the page's total and count.
 */
package app.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import model.AvatarModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.BaseViewModel
import app.ui.ListItem
import app.usecase.GetProductDetail

class CategoryViewModel (
    private val useCase: GetProductDetail): BaseViewModel() {

    private val mutableCategories = MutableLiveData<List<ListItem>>()
    @JvmField
    val categories: LiveData<List<ListItem>> = mutableCategories

    private val mutableTotal = MutableLiveData<Int>()
    @JvmField
    val total: LiveData<Int> = mutableTotal

    private val mutableCount = MutableLiveData<Int>()
    @JvmField
    val count: LiveData<Int> = mutableCount

    fun getData(page: Int) = viewModelScope.launch {
        // Only page 1 raises the loading flag, so loading later pages shows no loading state.
        if (page == 1) mutableLoading.value = true
        val useCaseDeferred = withContext(Dispatchers.IO) {
            useCase.repository.getCategories(page)
        }
        useCaseDeferred.handle(::handleFailure) {
            // The flag is cleared inside the block given to handle, whether or not it.success is
            // true.
            mutableLoading.value = false
            if (it.success) {
                val categories = mutableListOf<ListItem>()
                // An empty page leaves total and count at their earlier values but still posts an
                // empty list.
                if (it.data.categories.isNotEmpty()) {
                    mutableTotal.value = it.data.total
                    mutableCount.value = it.data.count
                    // The map runs only for its side effect. An icon of "shoes.png" yields a URL
                    // ending in "/category/shoes.png".
                    it.data.categories.map { category ->
                        categories.add(
                            AvatarModel(
                                category.categoryKey,
                                "https://images.example/storage/assets/images/category/${category.icon}",
                                category.name))
                    }
                }
                // Each page replaces the posted list rather than adding to it.
                mutableCategories.value = categories
            }
        }
    }
}
