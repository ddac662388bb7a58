/*
 * Loads pages of addresses through the GetCategory use case on the IO dispatcher and publishes the
 * items, a loading flag, an empty flag and paging numbers as LiveData. A second path collects the
 * repository's region flow into regionData. Both coroutines run in viewModelScope, so they are
 * cancelled along with the view model. LiveData values are set only after leaving the IO block, on
 * the launching dispatcher.
 */
package address2

import address.AddressEmptyState
import address.item.AddressItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.region.Region
import app.pipeline.Repository
import app.ui.BaseViewModel
import app.ui.ListItem
import app.usecase.GetCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressMainViewModel(
    private val addressListUseCase: GetCategory,
    private val repository: Repository
) : BaseViewModel() {
    private val _addresses = MutableLiveData<List<ListItem>>()
    @JvmField
    val addresses: LiveData<List<ListItem>> = _addresses

    private val _loading = MutableLiveData<Boolean>()
    @JvmField
    val loading: LiveData<Boolean> = _loading

    private val _isEmpty = MutableLiveData<Boolean>()
    @JvmField
    val empty: LiveData<Boolean> = _isEmpty

    private val _totalPages = MutableLiveData<Int>()
    @JvmField
    val totalPages: LiveData<Int> = _totalPages

    private val _currentPage = MutableLiveData<Int>()
    @JvmField
    val currentPage: LiveData<Int> = _currentPage

    private val _selectedAddress = MutableLiveData<Region>()
    @JvmField val regionData: LiveData<Region> = _selectedAddress

    /**
     * Only page 1 shows the loading indicator. Returning the Job lets a caller join or cancel one
     * page load.
     */
    fun loadAddresses(page: Int):Job = viewModelScope.launch {
        if (page == 1) {
            _loading.value = true
        }
        val result = withContext(Dispatchers.IO) { addressListUseCase.execute(GetCategory.GetCategoryParams(page)) }
        // Cleared before the result is handled, so loading ends on the failure path too, where
        // control goes to handleFailure.
        _loading.value = false
        result.handle(::handleFailure) { res ->
            _loading.value = false
            if (res.success) {
               // The empty flag is derived from the orders list before the list itself is checked.
               AddressEmptyState.setEmptyState(res.data.orders,_isEmpty)
               _totalPages.value = res.data.id
               _currentPage.value = res.data.count
               // With no orders, _addresses keeps its previous value rather than being cleared.
               if (res.data.orders.isNotEmpty()){
                   // Each order maps to one AddressItem. The finished list replaces the published
                   // value, so it holds only this page's items and does not add them to earlier
                   // pages.
                   val list = ArrayList<ListItem>().apply {
                       res.data.orders.map {
                           add(
                               AddressItem(
                                   it.id,
                                   it.address,
                                   it.longAddress,
                                   it.pickName,
                                   it.pickPhone,
                                   it.width,
                                   it.height
                               )
                           )
                       }
                   }
                   _addresses.value = list
               }
            }
        }
    }




   fun getRegion(){
       viewModelScope.launch {
           val result = withContext(Dispatchers.IO){
               repository.getRegion()
           }
           // withContext only runs repository.getRegion() on IO. Collection happens back in the
           // launched coroutine, and each emitted region replaces the last one until the flow
           // completes.
           result.collect {
               _selectedAddress.value = it
           }
       }
   }
}
