/*
 * Loads one page of orders for a given status, turns each order row into a TransactionItem for the
 * list, and publishes the rows, loading flag, empty flag and paging numbers through LiveData. A
 * second action runs a separate use case and puts its StatusEntity into result. Both actions
 * launch on viewModelScope, run the use case inside Dispatchers.IO and then update LiveData back
 * on the scope's main dispatcher inside handle. The private extension properties at the end give
 * OrderItem fields the names the mapping code reads.
 */
package app.transaction.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import address.AddressEmptyState
import com.quatetra.app.domain.entities.StatusEntity
import app.transaction.model.TransactionAddress
import app.transaction.model.TransactionItem
import app.transaction.model.TransactionProduct
import app.ui.BaseViewModel
import app.ui.ListItem
import app.domain.result.OrderListResponse2.OrderList.OrderItem
import app.usecase.GetByIndex
import app.usecase.RangeUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionListViewModel(
    private val transactionListUseCase: RangeUpdate,
    val transactionDoneUseCase: GetByIndex
) : BaseViewModel() {
    private val transactionsMutable = MutableLiveData<List<ListItem>>()
    val transactions: LiveData<List<ListItem>> get() = transactionsMutable

    private val loadingMutable = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = loadingMutable
    private val emptyMutable = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> get() = emptyMutable

    private val currentPageMutable = MutableLiveData<Int>()
    val currentPage: LiveData<Int> get() = currentPageMutable
    private val totalPagesMutable = MutableLiveData<Int>()
    val totalPages: LiveData<Int> get() = totalPagesMutable

    val resultMutable = MutableLiveData<StatusEntity>()
    val result: LiveData<StatusEntity> get() = resultMutable
    /**
     * This returns the same MutableLiveData object as result, so anything written by startProcess
     * is seen through both names.
     */
    val doneResult get() = resultMutable
    fun loadTransactions(orderStatus: Int,  page: Int): Job = viewModelScope.launch {
        // The loading indicator is only shown for the first page
        if (page==1) loadingMutable.value = true

        // Only the use case call runs on the IO dispatcher; the handle callbacks run after
        // withContext returns, on viewModelScope's main dispatcher, where setting LiveData.value
        // is allowed.
        val result = withContext(Dispatchers.IO) {
            transactionListUseCase(RangeUpdate.Params(orderStatus, page))
        }
        // Both branches clear the loading flag, so a page-one spinner is turned off whether the
        // call fails or succeeds.
        result.handle({ failure -> loadingMutable.value = false; handleFailure(failure) }, { it ->
            loadingMutable.value = false
            // The empty state is set from the returned items before the success flag is checked,
            // so it is updated even when success is false.
            AddressEmptyState.setEmptyState(it.data.items, emptyMutable)
            when (it.success) {
                true -> {
                    // Paging numbers change only on a successful response; a response with success
                    // false leaves them and the list as they were.
                    currentPageMutable.value = it.data.currentPage
                    totalPagesMutable.value = it.data.totalPages
                    // An empty page does not touch transactions, so observers keep the previously
                    // published rows.
                    when (it.data.items.isNotEmpty()) {
                        true -> {
                            val list = arrayListOf<ListItem>()
                            it.data.items.map { entity ->
                                val id = entity.id
                                val orderCode = entity.orderCode
                                val status = entity.status
                                val total = entity.total
                                val createAt = entity.createAt
                                val invoice = entity.invoice
                                val notes = entity.notes
                                val method = entity.method
                               // The method value picks the address source: 1 uses the bank
                               // details, 3 uses the payment name and image with a third field
                               // chosen by courierId, and any other value gives three blank
                               // strings. For example, method 3 with courierId 2 yields the
                               // payment name, its image URL and the courier name.
                               val address =  when(method){
                                   1 -> TransactionAddress("${entity.bank?.name} (a.n ${entity.bank?.accountHolder})", "https://shop.example/storage/assets/images/banks/${entity.bank?.icon}", entity.bank?.accountNumber ?: "")
                                   3 -> {
                                       when (entity.courier?.courierId) {
                                           1 -> TransactionAddress(entity.payment?.name ?: "", "https://shop.example/storage/assets/images/payment/${entity.payment?.image}", "")
                                           2 ->  TransactionAddress(entity.payment?.name ?: "", "https://shop.example/storage/assets/images/payment/${entity.payment?.image}", entity.courier?.courierName)
                                           3 -> TransactionAddress(entity.payment?.name ?: "", "https://shop.example/storage/assets/images/payment/${entity.payment?.image}", entity.courier?.trackingNumber)
                                           else -> TransactionAddress("", "", "")

                                       }
                                   }
                                   else -> TransactionAddress("", "", "")
                               }
                                // With no buyer the product falls back to blank strings and rating
                                // 0, and isProduct records that the row had no buyer.
                                val product =   if(entity.buyer != null){
                                    TransactionProduct(entity.buyer.name, "https://shop.example/storage/assets/images/products/100/${entity.buyer.image}", entity.buyer.rating)
                                }else{
                                    TransactionProduct("", "", 0)
                                }
                                val isProduct = entity.buyer != null
                                list.add(
                                    TransactionItem(
                                        id,
                                        orderCode,
                                        status,
                                        total,
                                        createAt,
                                        invoice,
                                        notes,
                                        method,
                                        address,
                                        product,
                                        isProduct
                                    )
                                )
                            }
                            // Each successful non-empty page replaces the whole list instead of
                            // adding to it, so observers see only the rows of the latest page
                            // loaded.
                            transactionsMutable.value = list
                        }

                        false -> {
                        }
                    }
                }
                false -> {

                }
            }
        })
    }

    /** Confirms the order received; the status lands in result. */
    fun startProcess(params: GetByIndex.Params): Job = viewModelScope.launch {
        // A failure goes to handleFailure and resultMutable keeps its previous value; a success
        // overwrites it.
        withContext(Dispatchers.IO) { transactionDoneUseCase(params) }.handle(::handleFailure) { resultMutable.value = it }
    }
}

// The order row's values under the names this list reads them by.
private val OrderItem.id get() = orderId
/**
 * The list's orderCode is taken from quantity.
 */
private val OrderItem.orderCode get() = quantity
private val OrderItem.status get() = orderStatus
private val OrderItem.total get() = price
private val OrderItem.createAt get() = date
private val OrderItem.invoice get() = inv
private val OrderItem.notes get() = note
/**
 * method, which drives the address choice in loadTransactions, is read from weight.
 */
private val OrderItem.method get() = weight
private val OrderItem.bank get() = bankAccount
private val OrderItem.courier get() = shipment
/**
 * payment, whose name and image fill the method 3 addresses, is read from product.
 */
private val OrderItem.payment get() = product
