package app.wallet

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import com.quatetra.app.R
import com.quatetra.app.mvvm.wallet.WalletActivity
import app.wallet.WithdrawHistoryFragment as WalletFragment

internal class WalletClickListener(
    private val walletFragment: WalletFragment,
    private val action: Int
) : View.OnClickListener {


    /**
     * Action 0 goes back; every other action value starts a withdrawal.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (walletFragment.activity as WalletActivity).onBackPressed()
            }
            else -> {
                val text = (walletFragment.view?.findViewById<View>(R.id.inputNominal) as EditText).text
                // Only empty input is rejected here. toInt throws NumberFormatException for text
                // that is not an Int, e.g. "99999999999".
                if (text.length > 0) {
                    with(WithdrawBottomSheet()) {
                        arguments =
                            bundleOf("NOMINAL" to ((walletFragment.view?.findViewById<View>(R.id.inputNominal) as EditText).text.toString().toInt()))
                        // Showing through childFragmentManager makes this fragment the sheet's
                        // parentFragment, which WithdrawDoneCallback casts to WalletFragment.
                        show(walletFragment.childFragmentManager, "BOTTOM_WITHDRAW")
                    }
                } else {
                    walletFragment.showMessage(walletFragment.getString(R.string.wallet_minimum_withdraw))
                }
            }
        }
    }
}
