/*
 * Loads one transaction's detail through the RemoveById use case and publishes it as LiveData.
 * Each load raises both loading flags on the main thread, runs the use case on the IO dispatcher,
 * and clears both flags before handling either outcome. A successful result publishes the detail
 * and, when there are products, a list of ProfileData rows.
 */
package app.orderdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.result.OrderDetailResponse.OrderDetail
import app.ui.BaseViewModel
import app.ui.ListItem
import app.usecase.RemoveById
import app.util.formatDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import productlist.ProfileData

class TransactionDetailViewModel(private val transactionDetailUseCase: RemoveById) : BaseViewModel() {
    private val _detailData = MutableLiveData<OrderDetail>()
    val detailData: LiveData<OrderDetail> = _detailData

    private val _productsData = MutableLiveData<List<ListItem>>()
    val productsData: LiveData<List<ListItem>> = _productsData

    private val _loadingData = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean> = _loadingData

    /**
     * Every call launches its own coroutine and nothing cancels earlier ones, so overlapping
     * refreshes each post their own result.
     */
    fun loadTransactionDetail(transactionId: Int) = viewModelScope.launch {
        mutableLoading.value = true
        _loadingData.value = true
        val result = withContext(Dispatchers.IO) {
            transactionDetailUseCase(RemoveById.Params(transactionId))
        }
        // If the response's success flag is false, only the loading flags change.
        result.handle({ failure ->
            mutableLoading.value = false
            _loadingData.value = false
            handleFailure(failure)
        }, { result ->
            mutableLoading.value = false
            _loadingData.value = false
            if (result.success) {
                _detailData.value = result.data
                // With no products, productsData keeps its previous value instead of receiving an
                // empty list.
                if (result.data.products.isNotEmpty()) {
                    val products = arrayListOf<ListItem>()
                    result.data.products.forEach {
                        // Each row joins the cover to a fixed image base address and the formatted
                        // discount to typeWeight with one space, and its flag is true only when
                        // weight equals 1.
                        products.add(
                            ProfileData(
                                "https://shop.example/storage/assets/images/products/100/" + it.cover,
                                it.name,
                                it.discount.formatDecimal() + " " + it.typeWeight,
                                it.quantity,
                                it.price,
                                it.weight == 1,
                                it.subtotal
                            )
                        )
                    }
                    _productsData.value = products
                }
            }
        })
    }
}
