/*
 * Publishes each non-null region the repository emits to mutableRegion and skips nulls.
 */
@file:JvmName("UserRegionFetch")

package main

suspend fun MainViewModel.fetchUserRegion() = repository.regionFlow().collect {
    it?.let { mutableRegion.setValue(it) }
}
