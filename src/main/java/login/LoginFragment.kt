/*
 * Wires the login screen to its view model. The loading, loginResult and failure streams drive the
 * submit button and the next step, while taps on the two buttons go to LoginClickListener.
 * setLoading is the one place that switches the button between its idle and busy look, and the
 * failure path resets it before reporting.
 */
package login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import app.domain.result.BaseResponse
import app.mvvm.login.LoginClickListener
import app.mvvm.login.LoginViewModel
import app.ui.BaseFragment
import app.util.AppUtils
import app.util.observeLiveData
import com.quatetra.app.R
import com.quatetra.app.mvvm.otp.OtpActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Log in, step one: the phone number is checked with the server; a known number goes on to the
 * SMS code (OtpActivity with STATUS_LOGIN), an unknown one gets the server's message.
 */
class LoginFragment : BaseFragment() {

    val viewModel: LoginViewModel by viewModel()

    /** The number as sent (formatted by LoginClickListener), kept for the OTP screen. */
    var phoneNumber: String? = null

    /**
     * Blank or whitespace-only text counts as invalid. requireView throws if this is read before
     * the view exists or after it is destroyed.
     */
    val isPhoneValid: Boolean
        get() = requireView().findViewById<EditText>(R.id.editPhone)!!.text.isNotBlank()

    override fun layoutId(): Int = R.layout.fragment_login

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData(viewModel.loading) { setLoading(it) }
        observeLiveData(viewModel.loginResult) { onLoginResult(it) }
        observeLiveData(viewModel.failure) {
            // Clears the busy state before handleFailure so the button is usable again after an
            // error.
            setLoading(false)
            handleFailure(it)
        }

        // Puts the button in its idle look at start, whatever the layout declares.
        setLoading(false)

        // Both buttons use the same listener class, told apart by its second argument: 0 for the
        // login button and 1 for the register button.
        view.findViewById<Button>(R.id.btn)!!.setOnClickListener(LoginClickListener(this, 0))
        view.findViewById<AppCompatButton>(R.id.textRegister)!!.setOnClickListener(LoginClickListener(this, 1))
    }

    private fun onLoginResult(result: BaseResponse) {
        if (result.success) {
            val intent = Intent(requireContext(), OtpActivity::class.java)
            intent.putExtra("status", "STATUS_LOGIN")
            intent.putExtra("phone", phoneNumber)
            startActivity(intent)
        } else {
            showMessage(result.message)
            AppUtils.vibrate2(requireContext())
        }
    }

    fun setLoading(isLoading: Boolean) {
        // While busy, the button is disabled, its label is emptied and the progress bar is shown,
        // so a second tap cannot start another request.
        val button = requireView().findViewById<Button>(R.id.btn)!!
        button.text = if (isLoading) "" else getString(R.string.login_text)
        button.background = ContextCompat.getDrawable(
            requireContext(),
            if (isLoading) R.drawable.btn_primary_progress else R.drawable.btn_primary
        )
        button.isEnabled = !isLoading
        requireView().findViewById<ProgressBar>(R.id.btnProgress)!!.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
