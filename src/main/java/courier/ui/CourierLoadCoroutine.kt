package courier.ui

import app.region.item.RegionItem
import app.region.item.RegionOption
import app.util.setEmptyState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CourierViewModel.courierLoad() {
    isLoadingMutable.value = true
    // useCase runs on IO, and the LiveData values are set back on the calling context.
    val response = withContext(Dispatchers.IO) {
        useCase()
    }
    response.fold(this::handleFailure) {
        isLoadingMutable.value = false

        // The empty state is updated even when success is false.
        setEmptyState(it.data.sections, isEmptyMutable)

        if (it.success) {
            // With no sections, items and message keep their previous values.
            if (it.data.sections.isNotEmpty()) {
                messageMutable.value = it.data.updatedAt
                itemsMutable.value = it.data.sections.map { section ->
                    with(section) {
                        RegionItem(
                            id = sectionKey,
                            name = name,
                            description = description,
                            depth = order,
                            totalLength = limit,
                            children = entries.takeIf { it.isNotEmpty() }?.map { option ->
                                with(option) {
                                    // The label "name startTime - endTime" is what the depth-2
                                    // shift list shows and what gets stored as the order
                                    // description.
                                    RegionOption(
                                        id = entryKey,
                                        name = "$name $startTime - $endTime"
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
