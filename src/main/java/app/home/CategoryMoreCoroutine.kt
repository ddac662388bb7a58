package app.home

import app.product.ProductItem
import app.ui.ListItem
import app.usecase.SetItemQuantity.SetItemQuantityParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.home.FeedMoreViewModel as MoreViewModel

/**
 * Perform web service query and Update to ViewModel's variables if the process succeeded.
 *
 * @property page Page no. (starts from 1).
 * @property viewModel Androidic MVVM ViewModel with LiveData cast.
 * @property categoryId Category ID as a query parameter.
 */
class CategoryMoreCoroutine(
        private val page: Int,
        private val viewModel: MoreViewModel,
        private val categoryId: Int
) {
    suspend fun fetch() {
        // The loading flag is raised only for page 1, so later pages load without the spinner.
        if (page == 1) {
            viewModel.mutableLoading.value = true
        }
        val result = withContext(Dispatchers.IO) {
            viewModel.categoryMoreUseCase.execute(SetItemQuantityParams(categoryId, page))
        }
        result.handle(viewModel::handleFailure) {
            viewModel.mutableLoading.value = false
            val products = arrayListOf<ListItem>()
            // On an unsuccessful or empty response the page counters keep their old values, but an
            // empty list is still posted.
            if (it.success && it.data.items.isNotEmpty()) {
                viewModel.currentPageMutable.value = it.data.currentPage
                viewModel.totalPagesMutable.value = it.data.totalPages
                it.data.items.map { item ->
                    products.add(ProductItem(item.ingredientKey, item.name,
                            "https://shop.example/storage/assets/images/products/300/" + item.cover, item.amount, item.weight,
                            item.category
                    ))
                }
            }
            // Only the page just fetched is posted, never an accumulated list.
            viewModel.categoriesMutable.value = products
        }
    }
}
