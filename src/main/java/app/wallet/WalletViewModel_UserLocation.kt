/*
 * Wraps one page load as a suspend function object that, when invoked with a scope, runs
 * walletHistoryCoroutine for that view model and page.
 */
package app.wallet

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads one page of the withdrawal history, run in the view model's scope. */
class WalletViewModel_UserLocation(private val page: Int, private val viewModel: WalletViewModel, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = walletHistoryCoroutine(viewModel, page)
}
