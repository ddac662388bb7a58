package app.home

import app.product.ProductItem
import app.ui.ListItem
import app.usecase.RangeQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.home.FeedMoreViewModel as MoreViewModel

suspend fun MoreViewModel.fetchFeedMore(
    page: Int,
    backupValue: Int
){
    // Only the first page shows the loading indicator, so later pages load without it.
    if (page == 1) isLoading.value = true
    withContext(Dispatchers.IO) {
        feedMoreUseCase(RangeQuery.Params(backupValue, page))
    }.handle(
        ::handleFailure
    ) {
        isLoading.value = false
        val response = ArrayList<ListItem>()
        // If the response fails or has no items, the page counters keep their old values.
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
        // This replaces the list with this page's items only. It is empty when nothing came back.
        categoriesMutable.value = response
    }

}
