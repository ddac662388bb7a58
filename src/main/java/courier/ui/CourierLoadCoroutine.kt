/*
 * Loads the courier sections through the view model's use case and publishes them for the bottom
 * sheet. The use case runs on Dispatchers.IO while the loading flag is true; a failure goes to
 * handleFailure, and a success first updates the empty state. Only a success flag with at least
 * one section replaces the reference time in message and the item list, so an empty result leaves
 * earlier items in place.
 */
package courier.ui

import app.region.item.RegionItem
import app.region.item.RegionOption
import address.AddressEmptyState.setEmptyState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The view model's sources under the names this routine uses. */
private val CourierViewModel.isLoadingMutable get() = mutableIsLoading
private val CourierViewModel.isEmptyMutable get() = mutableIsEmpty
private val CourierViewModel.itemsMutable get() = mutableItems

internal suspend fun CourierViewModel.courierLoad() {
    isLoadingMutable.value = true
    val response = withContext(Dispatchers.IO) {
        useCase()
    }
    isLoadingMutable.value = false
    response.fold(this::handleFailure) {
        isLoadingMutable.value = false

        setEmptyState(it.data.sections, isEmptyMutable)

        if (it.success) {
            if (it.data.sections.isNotEmpty()) {
                mutableMessage.value = it.data.now
                itemsMutable.value = it.data.sections.map { section ->
                    with(section) {
                        RegionItem(
                            sectionKey,
                            name,
                            description,
                            order,
                            limit,
                            entries.takeIf { it.isNotEmpty() }?.map { option ->
                                with(option) {
                                    // Each option's label joins its name and time range, e.g. a
                                    // name Morning with times 08:00 and 12:00 gives "Morning 08:00
                                    // - 12:00".
                                    RegionOption(
                                        entryKey,
                                        "$name $startTime - $endTime"
                                    )
                                }
                            } ?: emptyList()
                        )
                    }
                }
            }
        }
    }
}
