/*
 * A suspend function object that runs the register validation call on the IO dispatcher and writes
 * the outcome into the view model's loading and result LiveData. Both outcomes clear loading
 * before they report.
 */
package register

import app.domain.result.BaseResponse
import app.failure.Failure
import app.usecase.RequestOtp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Sends the register form (email, phone, referral) for validation; the answer goes to the view
 * model's result, a failed call ends the loading and goes to handleFailure.
 */
class RegisterValidationTask(
    private val viewModel: RegisterViewModel,
    private val email: String,
    private val phone: String,
    private val ref: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used. The LiveData writes run on whatever dispatcher invoke is
     * called from, so it has to be called on the main thread for value setters to be allowed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableLoading.value = true
        val result = withContext(Dispatchers.IO) {
            viewModel.registerValidationUseCase.execute(RequestOtp.RequestOtpParams(email, phone, ref))
        }
        // fold takes the failure branch first and the success branch second, so loading stays true
        // only while the call runs.
        result.fold({
            viewModel.mutableLoading.value = false
            viewModel.handleFailure(it as Failure)
        }) {
            viewModel.mutableLoading.value = false
            viewModel.mutableResult.value = it as BaseResponse
        }
    }
}
