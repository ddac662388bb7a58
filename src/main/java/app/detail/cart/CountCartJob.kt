@file:JvmName("CountCartJob")
package app.detail.cart

suspend fun countCartJob(viewModel: CartBadgeViewModel) {
    // Suspends for as long as the flow emits, and each emission replaces the count.
    viewModel.repository.countCart().collect {
        viewModel.mutableCartCount.value = it
    }
}
