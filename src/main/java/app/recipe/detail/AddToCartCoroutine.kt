/*
 * Adds one cart item through the view model's repository on the IO dispatcher.
 */
package app.recipe.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.CartItem

suspend fun addToCartCoroutine(viewModel: RecipeDetailViewModel, cartItem: CartItem) {
    withContext(Dispatchers.IO) {
        viewModel.repository.addToCart(cartItem)
    }
}
