/*
 * Exposes the order-group type rows to observers. groupTypes is mutableGroupTypes typed as
 * read-only LiveData, so values posted to the mutable one reach its observers.
 */
package grouptype

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import app.ui.ListItem
import app.usecase.FetchStats

/** The order-group types (GET group/type) for the type sheet; loaded once when created. */
class OrderGroupTypeViewModel(val useCase: FetchStats) : BaseViewModel() {
    val mutableGroupTypes = MutableLiveData<List<ListItem>>()
    val groupTypes: LiveData<List<ListItem>> = mutableGroupTypes

    init {
        orderGroupType()
    }
}
