package app.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import items.ImageLabelData
import app.ui.BaseViewModel
import app.ui.ListItem
import app.usecase.SearchQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VillageViewModel(
    private val villageUseCase: SearchQuery
) : BaseViewModel() {
    
    private val _villages = MutableLiveData<List<ListItem>>()
    val villages: LiveData<List<ListItem>> = _villages
    
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    
    private val _pageCount = MutableLiveData<Int>()
    val pageCount: LiveData<Int> = _pageCount
    
    private val _totalItems = MutableLiveData<Int>()
    val totalItems: LiveData<Int> = _totalItems

    /** The village list and count under the names the find-village sheet reads. */
    val data get() = villages
    val count get() = totalItems
    
    fun findVillage(
        page: Int,
        query: String,
        limit: Int
    ) = viewModelScope.launch {
        // A next page (limit is the page the sheets ask for) waits for the request on its way.
        if (limit > 1 && _loading.value == true) return@launch
        // Loading is set before the request starts and cleared once the request returns;
        // failures go to handleFailure.
        _loading.value = true
        
        // The use case runs on the IO dispatcher. The LiveData writes below run back on
        // viewModelScope's main dispatcher, which setValue requires.
        val result = withContext(Dispatchers.IO) {
            villageUseCase(SearchQuery.Params(page, query, limit))
        }
        _loading.value = false
        
        result.either(::handleFailure) { response ->
            _loading.value = false
            
            if (response.success) {
                _pageCount.value = response.data.total
                _totalItems.value = response.data.page
    
                // An empty page leaves the previous list in place, so observers keep the last
                // results.
                if (response.data.addresses.isNotEmpty()) {
                    val list = arrayListOf<ListItem>()
    
                    response.data.addresses.forEach {
                        // For example: "Sukamaju, Cibeunying - Bandung. Jawa Barat 40191".
                        val desc = "${it.village}, ${it.district} - ${it.city}. ${it.province} ${it.postalCode}"
                        val data = ImageLabelData(it.addressKey, desc)
                        list.add(data)
                    }
                    
                    _villages.value = list
                }
            }
        }
    }
    
}
