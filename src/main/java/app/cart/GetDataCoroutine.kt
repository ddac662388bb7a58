/*
 * Collects the repository's cart-item flow and updates the view-model state on every emission.
 * Each emission sets the empty flag. A non-empty cart also recomputes the discounted total and
 * rebuilds the recipe rows.
 */
package app.cart

import app.recipe.item.RecipeItem
import app.ui.ListItem
import kotlinx.coroutines.flow.collect

suspend fun CartViewModel.GetDataCoroutine() {

    repository.getCartItems().collect { cartItems ->

        // mengatur ketersedian ada atau tidak di keranjang
        emptyStateData.value = cartItems.isEmpty()

        // An empty cart skips this block, so totalData and itemsData keep their previous values.
        cartItems.takeIf { it.isNotEmpty() }?.run {
            // menghitung total
            totalData.value = map {
                // qty and price must be non-null, or the !! throws.
                var total = it.qty!! * it.price!!
                // Discount is a percentage cut, truncated by toInt, and total / 100 divides as
                // integers first. For example, qty 2 at price 15000 with discount 10 gives 30000 -
                // 3000 = 27000, while a total of 150 at 10% loses only 10.
                if ((it.discount ?: 0.0) > 0.0) total -= (total / 100 * (it.discount ?: 0.0)).toInt()
                total
            }.sum()

            // mengatur daftar resep yang ditambahkan di keranjang
            itemsData.value = mutableListOf<ListItem>().apply {
                cartItems.forEach {
                    // The cover URL is built from a fixed image path. A missing price becomes 1,
                    // and the other optional fields default to zero.
                    add(
                        element = RecipeItem(
                            it.id,
                            it.name!!,
                            "https://store.example/storage/assets/images/products/300/${it.cover}",
                            it.price ?: 1,
                            it.qty!!,
                            it.discount ?: 0.0,
                            it.total ?: 0,
                            it.weight ?: 0.0
                        )
                    )
                }
            }
        }

    }
}
