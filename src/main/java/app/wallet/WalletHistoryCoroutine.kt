/*
 * Loads one page of withdraw history and publishes it through WalletViewModel's LiveData. Only the
 * use case call runs on Dispatchers.IO. The result is folded back in the caller's context: loading
 * is cleared, then a failure goes to handleFailure, while a success response sets total, page and,
 * if there are rows, history.
 */
package app.wallet

import app.ui.ListItem
import app.usecase.RemoveItem
import app.list.row.RowItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun walletHistoryCoroutine(
    walletViewModel: WalletViewModel,
    loadOffset: Int
) {
    // Only offset 1 turns the loading indicator on, so later pages load without it. LiveData.value
    // must be set on the main thread, so callers must run this from a main-thread coroutine.
    if (loadOffset == 1) walletViewModel.mutableLoading.value = true
    val result = withContext(Dispatchers.IO) {
        walletViewModel.withdrawHistoryUseCase(RemoveItem.RemoveItemParams(loadOffset))
    }
    result.fold(
        {
            walletViewModel.mutableLoading.value = false
            walletViewModel.handleFailure(it)
        },
        {
            walletViewModel.mutableLoading.value = false
            if (it.success) {
                walletViewModel.mutableTotal.value = it.data.id
                walletViewModel.mutablePage.value = it.data.count

                // An empty page leaves mutableHistory as it was, so observers do not receive an
                // empty list.
                if (it.data.reviews.isNotEmpty()) {
                    val realItems = mutableListOf<ListItem>()
                    it.data.reviews.mapTo(realItems) { itemEntity ->
                        RowItem(
                            itemEntity.id,
                            itemEntity.rating,
                            itemEntity.created,
                            itemEntity.likes
                        )
                    }
                    // Each call replaces the previous value with this page's rows; pages are not
                    // merged here.
                    walletViewModel.mutableHistory.value = realItems
                }
            }
        }
    )
}
