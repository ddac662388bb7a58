/*
 * Fetches courier sections on the IO dispatcher with the loading flag on, and turns each section
 * into a CatalogItemViewModel for the list. Only a successful response with status code 0 and at
 * least one section replaces the items; failures go to handleFailure.
 */
package app.shipping

import app.catalog.ui.CatalogItemViewModel
import app.ui.ListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShippingPriceViewModel.getCourier() {
    mutableLoading.value = true
    withContext(Dispatchers.IO) {
        courierUseCase()
    }.also { mutableLoading.value = false }.handle(
        onSuccess = { response ->
            mutableLoading.value = false
            if (response.success && response.statusCode == 0 && response.data.sections.isNotEmpty()) {
                val items = ArrayList<ListItem>()
                for (item in response.data.sections) {
                    val sectionKey = item.sectionKey
                    val name = item.name
                    val description = item.description
                    val limit = item.limit
                    // Each entry adds one line of name, start time "s/d" end time under a header
                    // line, so two entries give three lines; a section without entries gets an
                    // empty string.
                    val entries = if(item.entries.isNotEmpty()){
                        val resultEntries = StringBuilder("Waktu Pengiriman :\n")
                        item.entries.map {
                            resultEntries.append(
                                "${it.name} ${it.startTime} s/d ${it.endTime} \n"
                            )
                        }
                        resultEntries.toString()
                    }else{
                        ""
                    }
                    // Items keep the order of the sections in the response.
                    items.add(
                        CatalogItemViewModel(
                            sectionKey, name, description, limit, entries
                        )
                    )
                }
                mutableItems.value = items
            }

        }, onFailure = ::handleFailure
    )
}
