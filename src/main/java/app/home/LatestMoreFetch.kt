package app.home

import app.product.ProductItem
import app.ui.ListItem
import app.usecase.DetailById
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.home.FeedMoreViewModel as MoreViewModel

suspend fun MoreViewModel.fetchLatestMore(
    page: Int,
){
    // The loading indicator is shown only for page 1. Further pages load quietly.
    if (page == 1) isLoading.value = true
    withContext(Dispatchers.IO) {
        latestMoreUseCase(DetailById.Params(page))
    }.handle(
        ::handleFailure
    ) {
        isLoading.value = false
        val response = ArrayList<ListItem>()
        // Page counters move only when the response succeeds with items.
        if (it.success && it.data.items.isNotEmpty()) {
            currentPageMutable.value = it.data.currentPage
            totalPagesMutable.value = it.data.totalPages
            val item = it.data.items
            item.forEach { res ->
                response.add(
                    ProductItem(
                        res.ingredientKey,
                        res.name,
                        "https://shop.example/storage/assets/images/products/300/${res.cover}",
                        res.amount,
                        res.weight,
                        res.category
                    )
                )
            }
        }
        // This replaces the list with this page's items. It is empty on an unsuccessful or empty
        // response.
        categoriesMutable.value = response
    }

}
