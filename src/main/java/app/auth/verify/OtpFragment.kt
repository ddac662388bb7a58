/*
 * Runs phone-number verification for the OTP screen hosted by OtpActivity. It reads the login or
 * register data from the host activity, prefixes the number with +62 and starts Firebase phone
 * verification with a 60-second timeout, passing itself to PhoneAuthCallback. At the same time it
 * fetches the instance-id token, which OtpResultListener stores in verificationId. Credentials go
 * through signInWithCredential, whose listeners run the view model's login or register use case.
 * The view model's authResult is observed here to open the next screen or leave. Several calls
 * cast activity to OtpActivity, so the fragment only works inside that activity.
 */
package app.auth.verify

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import app.ui.BaseFragment
import app.util.AppUtils
import com.chaos.view.PinView
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.iid.FirebaseInstanceId
import com.quatetra.app.R
import com.quatetra.app.mvvm.otp.OtpActivity
import com.quatetra.app.mvvm.register.field.FillProfileActivity
import com.quatetra.app.mvvm.roles.RoleActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

internal class OtpFragment : BaseFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val viewModel: VerifyViewModel by viewModel()

    /**
     * Set from OtpActivity.status in onViewCreated. Only "STATUS_LOGIN" and "STATUS_REGISTER" fill
     * phoneNumber; any other value leaves it null, so the screen exits.
     */
    var status: String? = null
    var fullName: String? = null
    var email: String? = null
    @JvmField
    var phoneNumber: String? = null
    /**
     * Filled by OtpResultListener kind 2 with the instance-id token string. The sign-in listener
     * shows an error instead of calling a use case while this is null.
     */
    var verificationId: String? = null
    var referralCode: String? = null

    @JvmField
    var auth: FirebaseAuth? = null

    @JvmField
    var pendingId: String? = null
    @JvmField
    var resendToken: PhoneAuthProvider.ForceResendingToken? = null
    @JvmField
    var resendEnabled: Boolean = false
    /**
     * Cancelled in exitFlow and after a successful auth result, before the screen is left.
     */
    @JvmField
    var timer: CountDownTimer? = null

    override fun layoutId(): Int = R.layout.fragment_otp_verification

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        auth = FirebaseAuth.getInstance()
        // Sets the language of Firebase's verification messages to Indonesian before verification
        // is started below.
        auth?.setLanguageCode("id")
        setButtonEnabled(false)
        // Maps the instance-id result to its token string, so kind 2 receives a String that
        // becomes verificationId. If the lookup fails, result throws inside the continuation, the
        // mapped task fails, and kind 3 backs out of the screen.
        FirebaseInstanceId.getInstance().instanceId.continueWith { it.result!!.token }
            .addOnCompleteListener(OtpResultListener(this, kind = 2))
            .addOnFailureListener(OtpResultListener<String>(this, kind = 3))

        AppUtils.observe(this, viewModel.loading) { setLoading(it) }
        // On success the next screen depends on status: registration opens FillProfileActivity
        // with the name, and any other status opens RoleActivity. The timer is then cancelled and
        // OtpActivity finished. A result without success shows a generic message and leaves
        // through exitFlow.
        AppUtils.observe(this, viewModel.authResult) {
            if (it.success) {
                if (status == "STATUS_REGISTER") {
                    val intent = Intent(requireContext(), FillProfileActivity::class.java)
                    intent.putExtra("NAME", fullName ?: "")
                    startActivity(intent)
                } else {
                    val intent = RoleActivity.createIntent(requireContext(), true)
                    startActivity(intent)
                }
                timer?.cancel()
                (activity as OtpActivity).finish()
            } else {
                showMessage(getString(R.string.something_went_wrong))
                exitFlow()
            }
        }

        requireView().findViewById<PinView>(R.id.inputPin).addTextChangedListener(PinTextWatcher(this))

        // Restores the button's idle text and drawable and hides the spinner. Because isEnabled is
        // set to !isLoading, this also enables the button.
        setLoading(false)

        // Passing true hides the not-received text and shows the timer text. It also makes the
        // resend button invisible while it still takes up its space.
        setResendVisible(true)

        // One handler class serves all three buttons, told apart by the integer: 0 on back, 1 on
        // resend, 2 on confirm.
        requireView().findViewById<ImageButton>(R.id.btnBack)
            .setOnClickListener(VerifyClickHandler(this, 0))
        requireView().findViewById<AppCompatButton>(R.id.btnReSend)
            .setOnClickListener(VerifyClickHandler(this, 1))
        requireView().findViewById<Button>(R.id.btn)
            .setOnClickListener(VerifyClickHandler(this, 2))

        // Copies the host activity's data. The cast throws if another activity hosts the fragment.
        // Login only needs the phone; registration also brings the name, email and referral code.
        run {
            val activity = activity as OtpActivity
            status = activity.status

            if (status == "STATUS_LOGIN") {
                phoneNumber = activity.phone
            }
            if (status == "STATUS_REGISTER") {
                fullName = activity.name
                email = activity.email
                phoneNumber = activity.phone
                referralCode = activity.referralCode
            }
        }

        // Example: a stored phone "812345" becomes "+62812345", both for verification and for the
        // displayed text. A null phoneNumber skips verification and leaves through exitFlow.
        phoneNumber?.let { pn ->
            val option = PhoneAuthOptions.newBuilder(auth!!)
            val formattedPhone = "+62$pn"
            val option1 = option
                .setPhoneNumber(formattedPhone)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(requireActivity())
                .setCallbacks(PhoneAuthCallback(this))
                .build()
            PhoneAuthProvider.verifyPhoneNumber(option1)

            requireView().findViewById<TextView>(R.id.textPhone).text = "+62$pn"
        } ?: exitFlow()
    }

    /**
     * Returns silently if auth is unset. On completion, kind 0 runs the login or register use
     * case. On failure, kind 1 shows the wrong-code error.
     */
    fun signInWithCredential(credential: PhoneAuthCredential) {
        val auth = this.auth ?: return
        auth.signInWithCredential(credential)?.apply {
            addOnCompleteListener(OtpResultListener(this@OtpFragment, kind = 0))
            addOnFailureListener(OtpResultListener<AuthResult>(this@OtpFragment, kind = 1))
        }
    }

    /**
     * While loading, the button text is blank, the progress drawable and spinner show, and the
     * button is disabled. Views are looked up on every call, so requireView throws once the view
     * is destroyed.
     */
    fun setLoading(isLoading: Boolean) {
        requireView().findViewById<Button>(R.id.btn)
            .text = if (isLoading) "" else getString(R.string.confirmation_text)
        requireView().findViewById<Button>(R.id.btn)
            .background = ContextCompat.getDrawable(
                requireContext(),
                if (isLoading) R.drawable.btn_primary_progress else R.drawable.btn_primary
            )
        requireView().findViewById<Button>(R.id.btn).isEnabled = !isLoading
        requireView().findViewById<ProgressBar>(R.id.btnProgress).visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun setButtonEnabled(enabled: Boolean) {
        requireView().findViewById<Button>(R.id.btn).isEnabled = enabled
    }

    fun setResendVisible(visible: Boolean) {
        requireView().findViewById<TextView>(R.id.textNotReceiveCode)
            .visibility = if (visible) View.GONE else View.VISIBLE
        requireView().findViewById<AppCompatButton>(R.id.btnReSend)
            .visibility = if (visible) View.INVISIBLE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.txtTimer)
            .visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Cancels the countdown first, then leaves through OtpActivity's back handling.
     */
    fun exitFlow() {
        timer?.cancel()
        (activity as OtpActivity).onBackPressed()
    }

    /**
     * With false the error text is cleared and no notification fires. With true the message is
     * shown and AppUtils.notifyError is triggered.
     */
    fun showError(isError: Boolean, message: String) {
        requireView().findViewById<TextView>(R.id.textError)
            .text = if (isError) message else ""
        if (isError) AppUtils.notifyError(requireContext())
    }
}
