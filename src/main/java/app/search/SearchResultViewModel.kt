package app.search

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.product.ProductItem
import app.ui.BaseViewModel
import app.ui.ListItem
import app.usecase.AddProduct
import app.usecase.GetSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchResultViewModel(
    searchSuggestionUseCase: GetSettings,
    private val searchUseCase: AddProduct
) :
    BaseViewModel() {


    private val mutableResults = MutableLiveData<List<ListItem>>()
    val results: LiveData<List<ListItem>> = mutableResults
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading
    private var searchJob: Job? = null

    /** Drops the search in flight, if any, so its answer does not refill a cleared list. */
    fun cancelSearch() {
        searchJob?.cancel()
        mutableLoading.value = false
    }

    fun search(
        query: String,
        page: Int,
        created: String = "",
        price: String = "",
        range: String = "",
        category: String = ""
    ) = viewModelScope.launch {
        // A newer search drops the one still in flight, so a late answer cannot replace its results.
        searchJob?.cancel()
        searchJob = coroutineContext[Job]
        // Only the first page turns the loading indicator on, so later pages load without it.
        if (page == 1)
            mutableLoading.value = true
        val result = withContext(Dispatchers.IO) {
            // The query goes as typed (@Query encodes it) to the use case, which runs on the IO
            // dispatcher.
            searchUseCase.execute(
                query.let { q ->
                    AddProduct.AddProductParams(q, created, price, page, range, category)
                }
            )
        }
        mutableLoading.value = false

        result.handle(::handleFailure) { entity ->
            mutableLoading.value = false
            if (entity.success) {
                // A successful but empty later page leaves the previous results in place.
                if (page == 1 || entity.data.items.isNotEmpty()) {
                    val list = mutableListOf<ListItem>()
                    if (page > 1) list.addAll(mutableResults.value.orEmpty())
                     entity.data.items.map {
                        list.add(
                            ProductItem(
                                it.ingredientKey,
                                it.name,
                                "https://images.example/storage/assets/images/products/300/${it.cover}",
                                it.amount,
                                it.weight,
                                it.category
                            )
                        )
                    }
                    // Page 1 replaces the list; the mapped items are added to it for pages after
                    // the first.
                    mutableResults.value = list
                }

            }

        }
    }

}
