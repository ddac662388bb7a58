/*
 * Loads regions on the IO dispatcher with mutableEmpty as the loading flag, and publishes items
 * only when the result succeeds and has entries.
 */
package app.region

import notificationitem.NotificationItem
import app.ui.ListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.region.ListViewModel as RegionViewModel

suspend fun RegionViewModel.regionCoroutine() {
    mutableEmpty.value = true
    val result = withContext(Dispatchers.IO) { useCase() }
    mutableEmpty.value = false
    result.fold(
        this::handleFailure,
        {
            mutableEmpty.value = false
            if (it.success && it.data.entries.isNotEmpty()) {
                val items: MutableList<ListItem> = ArrayList()
                // Each entry becomes NotificationItem(entryKey, name, rank); an empty result
                // leaves the earlier items in place.
                it.data.entries.map { items.add(NotificationItem(it.entryKey, it.name, it.rank)) }
                mutableItems.value = items
            }
        }
    )
}
