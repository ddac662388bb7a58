/*
 * Fetches one page of voucher history through the view model's use case on the IO dispatcher and
 * publishes the result to the view model's live values. The page number is the only use-case
 * parameter. Page 1 also drives the empty-state dialog, and each raw item is reshaped into a
 * VoucherHistoryItem before the list is replaced.
 */
package app.voucher

import app.usecase.CompleteById
import app.ui.ListItem
import address.AddressEmptyState.setEmptyState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.voucher.history.VoucherHistoryItem

class VoucherHistoryAction(
    private val filterType: Int,
    private val viewModel: VoucherViewModel
) {
    suspend operator fun invoke() {
        // Only the first page raises the loading flag, so later pages load without the loading
        // state being shown.
        if (filterType == 1) {
            viewModel.mutableIsLoading.value = true
        }

        val resource = withContext(Dispatchers.IO) {
            viewModel.voucherHistoryUseCase.execute(CompleteById.Params(filterType))
        }
        viewModel.mutableIsLoading.value = false

        resource.handle(
            { viewModel.handleFailure(it) },
            { response ->
                viewModel.mutableIsLoading.value = false
                if (response.success) {
                    val pager = response.data
                    when (pager.id) {
                        // The empty-state check runs for page 1 only, and later pages never touch
                        // the dialog flag.
                        1 -> setEmptyState(pager.items, viewModel.mutableShowDialog)
                    }
                    with(viewModel) {
                        mutableCurrentPage.value = pager.id
                        mutableTotalPages.value = pager.count

                        // An empty page leaves the previously published list unchanged instead of
                        // clearing it.
                        if (pager.items.isNotEmpty()) {
                            val formatted = mutableListOf<ListItem>().apply {
                                // Fields are renamed on the way: type becomes percentage, created
                                // becomes validTo and level becomes minPurchase.
                                pager.items.map { item ->
                                    add(
                                        VoucherHistoryItem(
                                            id = item.id,
                                            percentage = item.type,
                                            validTo = item.created,
                                            minPurchase = item.level
                                        )
                                    )
                                }
                            }
                            mutableVouchers.value = formatted
                        }
                    }
                }
            }
        )
    }
}
