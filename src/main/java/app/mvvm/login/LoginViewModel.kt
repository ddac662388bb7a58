/*
 * Wraps the phone-check use case in a suspend call and exposes LiveData for the screen's loading
 * state and check result.
 */
package app.mvvm.login

import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import app.usecase.PhoneCheck
import com.quatetra.app.domain.entities.StatusEntity

/** Step 1 of the login: LoginClickListener checks the phone number through [phoneCheck]. */
class LoginViewModel(val phoneCheck: PhoneCheck) : BaseViewModel() {
    @JvmField
    val loading = MutableLiveData<Boolean>()

    val loginResult = MutableLiveData<StatusEntity>()

    /** Checks the number on the server (POST auth/login/validation). */
    suspend fun phoneCheck(params: PhoneCheck.Params) = phoneCheck.execute(params)
}
