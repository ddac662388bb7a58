/*
 * Fetches wishlist products for WishlistViewModel on the IO dispatcher and publishes the outcome
 * through the view model's LiveData fields. The loading flag is raised only when type is 1, but it
 * is cleared once the call returns, whichever branch follows.
 */
package app.wishlist

import address.AddressEmptyState
import app.ui.ListItem
import app.usecase.ItemByIndexUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.product.ProductItem

internal suspend fun WishlistViewModel.fetchWishlist(
  type: Int,
) {
  if (type == 1) {
    mutableLoading.value = true
  }
  val result = withContext(Dispatchers.IO) {
    wishlistUseCase(ItemByIndexUseCase.Params(type))
  }
  mutableLoading.value = false
  result.handle(::handleFailure) {
    mutableLoading.value = false
    // The empty flag, page counters and items change only when the response reports success;
    // otherwise only loading is cleared.
    if (it.success) {
      AddressEmptyState.setEmptyState(it.data.items, mutableEmpty)
      mutableCurrentPage.value = it.data.currentPage
      mutableTotalPages.value = it.data.totalPages
      if (it.data.items.isNotEmpty()) {
        val items = arrayListOf<ListItem>()
        it.data.items.map { productEntity ->
          items.add(
            ProductItem(
              productEntity.ingredientKey,
              productEntity.name,
              "https://store.example/storage/assets/images/products/300/" + productEntity.cover,
              productEntity.amount,
              productEntity.weight,
              productEntity.category,
            ),
          )
        }
        mutableItems.value = items
      }
    }
  }
}
