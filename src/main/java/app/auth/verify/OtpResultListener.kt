/*
 * Handles Firebase task results for OtpFragment, one class serving two tasks chosen by kind. For
 * credential sign-in, a successful task starts the login or register use case in the view model's
 * scope. The use case runs on the IO dispatcher and its result is published through
 * mutableAuthResult, which the fragment observes. Sign-in failures show a wrong-code error. For
 * the instance-id token, success stores the token in the fragment's verificationId, and failure
 * backs out of OtpActivity with a generic message. Fragment fields are read when the callback
 * runs, so they must be set before the task finishes.
 */
package app.auth.verify

import androidx.lifecycle.viewModelScope
import app.domain.result.GenericResponse
import app.usecase.PhoneLogin
import app.usecase.RegisterUser
import app.util.AppUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.quatetra.app.R
import com.quatetra.app.mvvm.otp.OtpActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Kinds 0 and 1 handle the credential sign-in task, kinds 2 and 3 the messaging token task.
 */
internal class OtpResultListener<T>(
    private val fragment: OtpFragment,
    private val kind: Int
) : OnCompleteListener<T>, OnFailureListener {

    /**
     * Kind 0 takes the sign-in branch. Any other kind is treated as the token task.
     */
    override fun onComplete(task: Task<T>) {
        when (kind) {
            0 -> {
                if (task.isSuccessful) {
                    // The two status checks are separate ifs. With any other status, a successful
                    // task does nothing and loading is left unchanged.
                    if (fragment.status == "STATUS_LOGIN") {
                        if (fragment.verificationId != null) {
                            val viewModel = fragment.viewModel
                            val phoneNumber = fragment.phoneNumber!!
                            val verificationId = fragment.verificationId!!
                            // Loading is turned on in the view model scope and the use case runs
                            // on IO. The left side of fold goes to handleFailure. The right side
                            // clears loading and is cast to GenericResponse, which throws if the
                            // value is another type.
                            viewModel.viewModelScope.launch {
                                viewModel.mutableLoading.value = true
                                val loggedIn = withContext(Dispatchers.IO) {
                                    viewModel.loginUseCase.execute(PhoneLogin.Params(phoneNumber, verificationId))
                                }
                                loggedIn.fold(viewModel::handleFailure) {
                                    viewModel.mutableLoading.value = false
                                    viewModel.mutableAuthResult.value = it as GenericResponse
                                }
                            }
                        } else {
                            // Without a token there is no verification id to send, so loading is
                            // cleared and a generic error is shown.
                            fragment.setLoading(false)
                            fragment.showError(
                                true,
                                fragment.getString(R.string.something_went_wrong)
                            )
                        }
                    }
                    if (fragment.status == "STATUS_REGISTER") {
                        if (fragment.verificationId != null) {
                            val viewModel = fragment.viewModel
                            val fullName = fragment.fullName!!
                            val email = fragment.email!!
                            val phoneNumber = fragment.phoneNumber!!
                            val verificationId = fragment.verificationId!!
                            // The referral code is optional and defaults to an empty string. The
                            // other fields use !!, which throws if any is null.
                            val referralCode = fragment.referralCode ?: ""
                            viewModel.viewModelScope.launch {
                                viewModel.mutableLoading.value = true
                                val registering = withContext(Dispatchers.IO) {
                                    viewModel.registerUseCase.execute(
                                        RegisterUser.RegisterUserParams(
                                            fullName,
                                            email,
                                            phoneNumber,
                                            verificationId,
                                            referralCode
                                        )
                                    )
                                }
                                registering.fold(viewModel::handleFailure) {
                                    viewModel.mutableLoading.value = false
                                    viewModel.mutableAuthResult.value = it as GenericResponse
                                }
                            }
                        } else {
                            fragment.setLoading(false)
                            fragment.showError(
                                true,
                                fragment.getString(R.string.something_went_wrong)
                            )
                        }
                    }
                } else {
                    // An unsuccessful sign-in task is reported as a wrong code. The kind 1 failure
                    // listener shows the same message for the same task.
                    fragment.setLoading(false)
                    fragment.showError(
                        true,
                        fragment.getString(R.string.confirmation_code_wrong)
                    )
                }
            }
            else -> {
                if (task.isSuccessful) {
                    // OtpFragment mapped this task to the token string, so the result is a String.
                    // It is later sent as the verification id.
                    fragment.verificationId = task.result as String
                } else {
                    (fragment.activity as OtpActivity).onBackPressed()
                    // Backs out of OtpActivity first, then shows the generic message.
                    fragment.showMessage(fragment.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Kind 1 is the sign-in failure. Any other kind, such as kind 3 from the token task, leaves
     * OtpActivity with a generic message.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            1 -> {
                fragment.setLoading(false)
                fragment.showError(
                    true,
                    fragment.getString(R.string.confirmation_code_wrong)
                )
            }
            else -> {
                (fragment.activity as OtpActivity).onBackPressed()
                fragment.showMessage(fragment.getString(R.string.something_went_wrong))
            }
        }
    }
}
