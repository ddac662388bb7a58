/*
 * Collects the repository's cart-count flow and copies each emitted count into the view model's
 * mutable cart count.
 */
@file:JvmName("CountCartJob")
package app.detail.cart

import app.detail.cart.CartBadgeViewModel as DetailMainViewModel

suspend fun countCartJob(viewModel: DetailMainViewModel) {
    viewModel.repository.countCart().collect {
        viewModel.mutableCartCount.value = it
    }
}
