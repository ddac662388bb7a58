/*
 * Holds the state of a transaction cancellation screen: a reasons list, two loading flags and the
 * cancel status. Each is a public MutableLiveData with a read-only LiveData view. cancel runs the
 * cancellation use case on the IO dispatcher and publishes the result from viewModelScope.
 */
package app.transaction.reason

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quatetra.app.domain.entities.StatusEntity
import app.ui.BaseViewModel
import app.ui.ListItem
import app.usecase.ClearHistory
import app.usecase.IdWithReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CancelReasonViewModel(
    val cancelReasonUseCase: ClearHistory,
    val transactionCancelUseCase: IdWithReason
) : BaseViewModel() {

    val mutableReasons = MutableLiveData<List<ListItem>>()
    val reasons: LiveData<List<ListItem>> = mutableReasons

    val mutableReasonLoading = MutableLiveData<Boolean>()
    val reasonLoading: LiveData<Boolean> = mutableReasonLoading

    val mutableCancelLoading = MutableLiveData<Boolean>()
    val cancelLoading: LiveData<Boolean> = mutableCancelLoading

    val mutableCancelResult = MutableLiveData<StatusEntity>()
    val cancelResult: LiveData<StatusEntity> = mutableCancelResult

    /**
     * The loading flag is cleared before handle, so it turns off on both success and failure; only
     * a success updates cancelResult.
     */
    fun cancel(id: Int, reason: String) = viewModelScope.launch {
        mutableCancelLoading.value = true
        val response = withContext(Dispatchers.IO) {
            transactionCancelUseCase.execute(IdWithReason.Params(id, reason))
        }
        mutableCancelLoading.value = false
        response.handle(::handleFailure) {
            mutableCancelResult.value = it
        }
    }
}
