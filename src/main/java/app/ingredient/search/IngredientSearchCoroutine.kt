/*
 * Runs an ingredient search for the view model. It flags loading and calls the search use case on
 * the IO dispatcher. It then either passes the failure to handleFailure or publishes each product
 * as a ProductItem with quantity 1 and a caption like "1 Item - 5 kg".
 */
package app.ingredient.search

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.ingredient.item.ProductItem
import app.usecase.TagSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun IngredientSearchViewModel.search(query: String) = viewModelScope.launch {
    // The query goes as typed: Retrofit's @Query percent-encodes it, e.g. "red onion" becomes
    // "red%20onion".
    val q = query
    mutableLoading.value = true

    val response = withContext(Dispatchers.IO) {
        ingredientSearchUseCase(
            TagSearch.Params(q)
        )
    }

    mutableLoading.value = false
    response.handle(this@search::handleFailure) {
        mutableLoading.value = false
        // Results are replaced only when the call succeeded with status 0 and returned products,
        // so an empty result leaves the previous list showing.
        if (it.success && it.statusCode == 0 && it.data.products.isNotEmpty()) {
            mutableResults.value = it.data.products.map { ingredientSearchItemEntity ->
                ProductItem(
                    ingredientSearchItemEntity.productKey,
                    ingredientSearchItemEntity.name,
                    ingredientSearchItemEntity.cover, "1 Item - ${ingredientSearchItemEntity.price} ${ingredientSearchItemEntity.weightType}" , 1
                )
            }
        }
    }
}
