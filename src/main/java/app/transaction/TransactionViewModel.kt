/*
 * Fetches a points summary through the use case and publishes its data as read-only LiveData,
 * starting at construction and again on each refresh. Failures go to handleFailure, and a response
 * with success false leaves the last value unchanged.
 */
package app.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.result.PointsResponse
import app.ui.BaseViewModel
import app.usecase.FetchSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionViewModel(private val transactionCountUseCase: FetchSummary) : BaseViewModel() {

    private val mutableCount = MutableLiveData<PointsResponse.PointsData>()
    val count : LiveData<PointsResponse.PointsData>
        get() = mutableCount

    init {
        launchCount()
    }

    fun refresh() = launchCount()

    fun launchCount() = viewModelScope.launch {
        val responseHandle = withContext(Dispatchers.IO) { transactionCountUseCase.execute() }
        responseHandle.fold(::handleFailure) {
            if (it.success)
                // Assigning value directly is allowed here because withContext resumes on the
                // viewModelScope main dispatcher after the IO call.
                mutableCount.value = it.data
        }
    }
}
