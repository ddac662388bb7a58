/*
 * Handles a withdraw response posted to withdrawState. Only success with statusCode 0 counts as
 * done: it shows a toast, clears the parent wallet screen's adapter, reloads saldo and page 1,
 * then dismisses the sheet. Any other code toasts the response's message, and success false does
 * nothing.
 */
package app.wallet

import com.quatetra.app.domain.entities.StatusEntity
import app.util.showToast
import com.quatetra.app.R
import app.wallet.WithdrawHistoryFragment as WalletFragment

/**
 * A function type, so it can be passed straight to observe as the withdrawState observer.
 */
internal class WithdrawDoneCallback(private val sheet: WithdrawBottomSheet) : (StatusEntity) -> Unit {

    override fun invoke(response: StatusEntity) {
        if (response.success) {
            when (response.statusCode) {
                0 -> {
                    showToast(sheet.requireContext(), sheet.getString(R.string.wallet_withdraw_success_ok))
                    // Refresh the parent wallet screen, then close this sheet
                    val walletFragment = sheet.parentFragment as WalletFragment
                    walletFragment.adapter.clear()
                    walletFragment.getViewModel().loadSaldo()
                    walletFragment.loadPage(1)
                    sheet.dismiss()
                }
                else -> {
                    showToast(sheet.requireContext(), response.message)
                }
            }
        }
    }

}
