/*
 * Bottom sheet that collects bank, account number and holder for a withdrawal of the nominal
 * passed in its arguments. On view creation it observes WithdrawViewModel's loading and
 * withdrawState, reads the nominal, and wires the button to withdraw(). withdraw() validates the
 * fields and launches withdrawCoroutine. The result then comes back through withdrawState to
 * WithdrawDoneCallback, which closes the sheet on success.
 */
package app.wallet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatetra.app.R
import courier.ui.BottomSheetShowListener
import app.domain.result.BaseResponse
import android.widget.EditText
import app.util.observe
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.viewModelScope
import app.util.AppUtils
import java.util.Locale
import kotlinx.coroutines.launch

class WithdrawBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Stays 0 until onViewCreated reads the argument; withdraw() refuses to send while it is 0.
     */
    var nominal = 0
    /**
     * Resolved through Koin on first access, which happens in onViewCreated.
     */
    val viewModel: WithdrawViewModel by lazy {
        getViewModel<WithdrawViewModel>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the button is wired, so any withdraw result arrives at
        // an active observer.
        observe(viewModel.loading, WithdrawLoadingButtonObserver(this@WithdrawBottomSheet))
        observe(viewModel.withdrawState, WithdrawDoneCallback(this@WithdrawBottomSheet))
        // Throws if the sheet was created without an Int under "NOMINAL"; WalletClickListener sets
        // it when it creates the sheet.
        nominal = arguments?.get("NOMINAL") as Int
        (this.view?.findViewById<View>(R.id.btn) as Button).text = getString(R.string.wallet_withdraw_btn)
        (this.view?.findViewById<View>(R.id.btn) as Button).setOnClickListener { withdraw() }
    }

    /**
     * Sends the withdrawal when the nominal is set and bank, account number and holder are filled
     * (the bank upper-cased); otherwise only a toast (app.ui.ClickHandler's case).
     */
    private fun withdraw() {
        val bank = requireView().findViewById<EditText>(R.id.inputBank).text
        val rek = requireView().findViewById<EditText>(R.id.inputRek).text
        val an = requireView().findViewById<EditText>(R.id.inputAn).text
        // isBlank also rejects whitespace-only input such as "  ", so a toast is shown and nothing
        // is sent.
        if (nominal == 0 || bank.isBlank() || rek.isBlank() || an.isBlank()) {
            AppUtils.showToast(requireContext(), getString(R.string.wallet_empty_input))
            return
        }
        val bankName = bank.toString().uppercase(Locale.getDefault())
        // Runs in viewModelScope rather than a fragment scope, so the request continues even if
        // the sheet is closed. Arguments are positional: bankName becomes bankCode, rek becomes
        // bankNumber, and an becomes bankName.
        viewModel.viewModelScope.launch { withdrawCoroutine(viewModel, nominal, bankName, rek.toString(), an.toString()) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(this, 9))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment attaches the view itself.
        return inflater.inflate(R.layout.bottom_withdraw, container, false)
    }
}
