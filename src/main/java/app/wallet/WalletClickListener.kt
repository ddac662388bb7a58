/*
 * Handles a click on the wallet screen. Action 0 goes back through the hosting WalletActivity. Any
 * other action reads the nominal field, and if it parses as an Int it opens a WithdrawBottomSheet
 * carrying that value under "NOMINAL"; otherwise the fragment shows the minimum-withdraw message.
 */
package app.wallet

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import com.quatetra.app.R
import com.quatetra.app.mvvm.wallet.WalletActivity
import app.wallet.WithdrawHistoryFragment as WalletFragment

/**
 * action picks the branch: 0 means back, and every other value means withdraw.
 */
internal class WalletClickListener(
    private val walletFragment: WalletFragment,
    private val action: Int
) : View.OnClickListener {


    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (walletFragment.activity as WalletActivity).onBackPressed()
            }
            else -> {
                // Needs the fragment's view to be present with inputNominal as an EditText;
                // otherwise the cast throws.
                val text = (walletFragment.view?.findViewById<View>(R.id.inputNominal) as EditText).text
                // Empty input and text that is not an Int, e.g. "99999999999", are rejected here.
                val nominal = text.toString().toIntOrNull()
                if (text.length > 0 && nominal != null) {
                    with(WithdrawBottomSheet()) {
                        arguments =
                            bundleOf("NOMINAL" to nominal)
                        // Shown in the fragment's child fragment manager, so the sheet's
                        // parentFragment is this fragment, which WithdrawDoneCallback casts and
                        // uses.
                        show(walletFragment.childFragmentManager, "BOTTOM_WITHDRAW")
                    }
                } else {
                    walletFragment.showMessage(walletFragment.getString(R.string.wallet_minimum_withdraw))
                }
            }
        }
    }
}
