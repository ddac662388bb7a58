/*
 * Submits a profile change through the use case and exposes a loading flag and the resulting token
 * response as LiveData for the screen to observe. submit sets loading, runs the use case on the IO
 * dispatcher, clears loading, and then either publishes the response or passes the failure to the
 * base class's handleFailure.
 */
package profile2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.result.TokenResponse
import app.ui.BaseViewModel
import app.usecase.DispatchByType
import app.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileChangeViewModel(private val profileChangeUseCase: DispatchByType) : BaseViewModel() {

    /**
     * The mutable backing fields are private, so only submit writes them. The screen reads the
     * read-only views below.
     */
    private val _result = MutableLiveData<TokenResponse>()
    val result: LiveData<TokenResponse> = _result

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * viewModelScope runs on the main thread, so the LiveData values are set directly. Only the
     * use-case call moves to IO.
     */
    fun submit(type: Int, data: String, int: Int = 0) = viewModelScope.launch {
        _loading.value = true
        val result = withContext(Dispatchers.IO) {
            profileChangeUseCase(
                DispatchByType.Params(
                    type,
                    // phone numbers are normalized before sending
                    if (type == 3) {
                        // Only type 3 takes this branch. Every other type sends data as given, and
                        // int goes along unchanged, with 0 as its default.
                        AppUtils.normalizePhoneNumber(data)
                    } else data
                    , int
                )
            )
        }
        // Loading is cleared first, then the result is published. Failures are routed to
        // handleFailure instead.
        _loading.value = false
        // The type argument tells handle which success value to expect. Only the success lambda
        // writes _result.
        result.handle<TokenResponse>(::handleFailure) {
            _result.value = it
        }
    }
}
