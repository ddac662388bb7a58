/*
 * Copies every cart count the repository flow emits into mutableCartCount.
 */
@file:JvmName("CartSyncJob")

package main

suspend fun MainViewModel.syncCart() {
    repository.cartCountFlow().collect {
        mutableCartCount.setValue(it)
    }
}
