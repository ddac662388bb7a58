/*
 * Holds the voucher screen's state as LiveData pairs: an internal mutable field behind a read-only
 * view. Each loader launches in viewModelScope, runs a use case on Dispatchers.IO, then returns to
 * the main thread to fold the result. A failure goes to handleFailure. A success sets the page
 * fields and, when the response id is 1, the empty-state flag, and maps each record to a CardItem.
 * History loading is handed to VoucherHistoryAction along with this instance.
 */
package app.voucher

import address.AddressEmptyState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import app.ui.ListItem
import app.usecase.CompleteById
import app.usecase.TimelineById
import app.usecase.VoteSubmit
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import ui.item.CardItem
import kotlinx.coroutines.withContext

/**
 * voucherHistoryUseCase is internal, as are the mutable LiveData fields, so same-module code such
 * as VoucherHistoryAction, which receives this instance, can reach them.
 */
class VoucherViewModel (
    private val voucherUseCase: TimelineById,
    private val voucherListUseCase: VoteSubmit,
    internal val voucherHistoryUseCase: CompleteById
) : BaseViewModel() {

    /**
     * Each non-empty success replaces the whole list rather than appending, so earlier pages are
     * not kept here.
     */
    internal val mutableVouchers = MutableLiveData<List<ListItem>>()
    val vouchers: LiveData<List<ListItem>> = mutableVouchers

    internal val mutableCurrentPage = MutableLiveData<Int>()
    val currentPage: LiveData<Int> = mutableCurrentPage

    internal val mutableTotalPages = MutableLiveData<Int>()
    val totalPages: LiveData<Int> = mutableTotalPages

    internal val mutableIsLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableIsLoading

    /**
     * Written only through AddressEmptyState.setEmptyState, and only when the response id is 1.
     */
    internal val mutableShowDialog = MutableLiveData<Boolean>()
    val showDialog: LiveData<Boolean> = mutableShowDialog

    /**
     * The loading flag is raised only when id is 1, but any result that folds to success clears
     * it, even when success is false; failures also clear it, then go to handleFailure.
     */
    fun loadMyVouchers(id: Int) = viewModelScope.launch {
        if (id == 1) {
            mutableIsLoading.value = true
        }
        // viewModelScope resumes on the main dispatcher after withContext, which is what makes the
        // later LiveData value setters valid.
        val result = withContext(Dispatchers.IO) {
            voucherUseCase.execute(TimelineById.Params(id))
        }
        mutableIsLoading.value = false
        result.fold(::handleFailure) {
            mutableIsLoading.value = false
            if (it.success) {
                val items = it.data
                // Only the first page updates the empty-state flag
                if (items.id == 1) {
                    AddressEmptyState.setEmptyState(items.items, mutableShowDialog)
                }
                // The current page comes from the response id and the total from its page field;
                // data with id 2 and page 5 gives currentPage 2 and totalPages 5.
                mutableCurrentPage.value = it.data.id
                mutableTotalPages.value = it.data.page
                // An empty item list still updates the page fields and the dialog flag, but it
                // leaves the previously posted voucher list visible.
                if (it.data.items.isNotEmpty()) {
                    val mVouchers = mutableListOf<ListItem>()
                    for (r in it.data.items) {
                        // The record's cover name is appended to a fixed image base path, so cover
                        // "a.png" becomes that path ending in "/600/a.png".
                        mVouchers.add(
                            CardItem(
                                r.id,
                                "https://cdn.example/storage/assets/images/voucher/600/${r.cover}",
                                r.name,
                                r.description,
                                r.expiry,
                                r.amount,
                                r.minSpend,
                                r.maxDiscount,
                                r.startTime,
                                r.endTime,
                                r.status,
                                r.usage,
                                r.typeName,
                                r.discountName,
                                r.remaining
                            )
                        )
                    }
                    mutableVouchers.value = mVouchers
                }
            }
        }
    }

    /**
     * This follows the same flow as loadMyVouchers but calls VoteSubmit with both id and page. The
     * loading flag is raised only for page 1, and failures still clear it first.
     */
    fun loadVouchers(id: Int, page: Int) = viewModelScope.launch {
        if (page == 1) {
            mutableIsLoading.value = true
        }
        val result = withContext(Dispatchers.IO) {
            voucherListUseCase.execute(VoteSubmit.Params(id, page))
        }
        mutableIsLoading.value = false
        result.fold(::handleFailure) {
            mutableIsLoading.value = false
            if (it.success) {
                val items = it.data
                // Only the first page updates the empty-state flag
                if (items.id == 1) {
                    AddressEmptyState.setEmptyState(items.items, mutableShowDialog)
                }
                mutableCurrentPage.value = it.data.id
                mutableTotalPages.value = it.data.page
                if (it.data.items.isNotEmpty()) {
                    val mVouchers = mutableListOf<ListItem>()
                    for (r in it.data.items) {
                        mVouchers.add(
                            CardItem(
                                r.id,
                                "https://cdn.example/storage/assets/images/voucher/600/${r.cover}",
                                r.name,
                                r.description,
                                r.expiry,
                                r.amount,
                                r.minSpend,
                                r.maxDiscount,
                                r.startTime,
                                r.endTime,
                                r.status,
                                r.usage,
                                r.typeName,
                                r.discountName,
                                r.remaining
                            )
                        )
                    }
                    mutableVouchers.value = mVouchers
                }
            }
        }
    }

    /**
     * Builds a VoucherHistoryAction with the page and this view model, then invokes it inside the
     * launched coroutine and returns that Job.
     */
    fun loadHistory(page: Int) = viewModelScope.launch { VoucherHistoryAction(page, this@VoucherViewModel)() }
}
