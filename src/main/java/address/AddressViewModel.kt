/*
 * Loads the address list through a CountOrders use case and exposes it as read-only LiveData,
 * alongside loading, empty and region state. loadAddresses runs the call on the IO dispatcher,
 * then back on the calling context turns each returned item into an AddressListItem for the list.
 * _region has no writer in this class; RegionLoader fills it from the public repository.
 */
package address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import address.AddressListItem
import app.pipeline.Repository
import app.region.Region
import app.ui.BaseViewModel
import app.ui.ListItem
import app.usecase.CountOrders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressViewModel(
    private val addressUseCase: CountOrders,
    val repository: Repository,
) : BaseViewModel() {

    private val _addresses: MutableLiveData<List<ListItem>> = MutableLiveData()
    private val _isEmpty: MutableLiveData<Boolean> = MutableLiveData()
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Internal so that RegionLoader, in the same module, can write the regions it collects.
     */
    internal val _region: MutableLiveData<Region> = MutableLiveData()

    val addresses: LiveData<List<ListItem>> get() = _addresses
    val isEmpty: LiveData<Boolean> get() = _isEmpty
    val isLoading: LiveData<Boolean> get() = _isLoading
    val region: LiveData<Region> get() = _region

    /**
     * Shows loading before the IO call, cleared once it returns. Only a successful
     * response updates the empty state or the list.
     */
    fun loadAddresses(): Job = viewModelScope.launch {
        _isLoading.value = true
        val response = withContext(Dispatchers.IO) { addressUseCase.execute() }
        _isLoading.value = false
        // fold sends a failure to handleFailure and a success into the block below; a response
        // whose success flag is false changes no state.
        response.fold(::handleFailure) { data ->
            _isLoading.value = false
            if (data.success) {
                AddressEmptyState.setEmptyState(data.data.items, _isEmpty)

                // With no items, _addresses keeps its previous value, and the empty case is
                // signalled only through _isEmpty.
                if (data.data.items.isNotEmpty()) {
                    _addresses.value = data.data.items.map {
                        AddressListItem(
                            id = it.id,
                            name = "${it.pickName} (${it.pickPhone})",
                            address = "${it.address}. ${it.longAddress}",
                            sortOrder = it.sortOrder,
                            region = it.region,
                        )
                    }
                }
            }
        }
    }
}
