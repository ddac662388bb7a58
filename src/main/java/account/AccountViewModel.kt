/*
 * Holds the account screen's state in private MutableLiveData fields published through LiveData
 * views. Both request methods launch in viewModelScope, run a use case's execute on
 * Dispatchers.IO, and then resume on the scope's context. There they clear their busy flag and
 * pass the result to handle, with handleFailure and a block that posts the value.
 */
package account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.result.PointsResponse
import com.quatetra.app.domain.entities.StatusEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.BaseViewModel
import app.ui.ListItem
import app.usecase.FetchSettings
import app.usecase.FetchSummary

class AccountViewModel(
    private val profileLogoutUseCase: FetchSettings,
    private val transactionCountUseCase: FetchSummary): BaseViewModel() {

    private val mutableItems = MutableLiveData<List<ListItem>>()
    @JvmField
    val items: LiveData<List<ListItem>> = mutableItems
    @JvmField val menuList = mutableItems

    private val mutableLogoutStatus = MutableLiveData<StatusEntity>()
    @JvmField
    val logoutStatus: LiveData<StatusEntity> = mutableLogoutStatus

    private val mutableLoggingOut = MutableLiveData<Boolean>()
    @JvmField
    val loggingOut: LiveData<Boolean> = mutableLoggingOut

    private val mutableTransactionCount = MutableLiveData<PointsResponse>()
    @JvmField
    val transactionCount: LiveData<PointsResponse> = mutableTransactionCount

    private val mutableLoadingTransactions = MutableLiveData<Boolean>()
    @JvmField
    val loadingTransactions: LiveData<Boolean> = mutableLoadingTransactions

    /**
     * When isNotVisible is true, loadingTransactions is never touched, so the fetch runs silently;
     * when it is false, the flag goes true before the call and false after it.
     */
    fun getTransactionCount(isNotVisible: Boolean) = viewModelScope.launch {
        if (!isNotVisible) mutableLoadingTransactions.value = true
        val useCaseInvoke = withContext(Dispatchers.IO) {
            transactionCountUseCase.execute()
        }
        // The flag is cleared before handle runs, so it resets on both of the paths that handle
        // can take.
        if (!isNotVisible) mutableLoadingTransactions.value = false
        useCaseInvoke.handle(::handleFailure) {
            if (!isNotVisible) mutableLoadingTransactions.value = false
            // The count is posted only when success is true and statusCode is 0; success with
            // statusCode 2 leaves the previous count in place.
            if (it.success) {
                if (it.statusCode == 0) {
                    mutableTransactionCount.value = it
                }
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            mutableLoggingOut.value = true
            val useCaseInvoke = withContext(Dispatchers.IO) {
                profileLogoutUseCase.execute()
            }
            // The status is posted unchanged even when unsuccessful, and LogoutResultHandler
            // decides what it means.
            mutableLoggingOut.value = false
            useCaseInvoke.handle(::handleFailure) {
                mutableLoggingOut.value = false
                mutableLogoutStatus.value = it
            }
        }
    }
}
