/*
 * Sends a region update to the repository on the IO dispatcher and, on success, publishes the
 * returned value to mutableResult.
 */
package app.region

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.region.RegionViewModel as RegionMainViewModel

/**
 * The three arguments come from the NotificationItem the user picked: its notificationId, title
 * and count.
 */
suspend fun RegionMainViewModel.updateRegionCoroutine(regionId: Int, name: String, count: Int) {
    // Loading is cleared once the update returns; a failure goes to handleFailure.
    mutableLoading.value = true
    val result = withContext(Dispatchers.IO) {
        updateUseCase.repository.updateRegion(regionId, name, count)
    }
    mutableLoading.value = false
    result.fold(
        this::handleFailure,
        {
            mutableLoading.value = false
            mutableResult.value = it
        }
    )
}
