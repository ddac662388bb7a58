/*
 * Keeps notification screen state as internal MutableLiveData, which NotificationLoadTask writes.
 * Each is paired with a read-only LiveData view for observers, and markAsRead marks a single
 * notification read.
 */
package app.pager.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import app.ui.ListItem
import app.usecase.FindByIdentifier
import app.usecase.GetOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationViewModel(internal val notificationUseCase: GetOrder,internal val notificationReadUseCase: FindByIdentifier) : BaseViewModel() {
    internal val notificationsState: MutableLiveData<List<ListItem>> = MutableLiveData()
    @JvmField
    val notifications: LiveData<List<ListItem>> = notificationsState

    internal  val loadingState = MutableLiveData<Boolean>()
    @JvmField
    val loading: LiveData<Boolean> = loadingState

    internal  val emptyState= MutableLiveData<Boolean>()
    @JvmField
    val empty: LiveData<Boolean> = emptyState

    internal val unreadCountState = MutableLiveData<Int>()
    @JvmField val page: LiveData<Int> = unreadCountState

    internal val totalCountState = MutableLiveData<Int>()
    @JvmField val totalPages: LiveData<Int> = totalCountState

    /**
     * The read use case runs on the IO dispatcher inside viewModelScope, so it is cancelled when
     * the view model is cleared. Failures go to handleFailure and success is ignored, and the
     * returned Job lets callers wait for it or cancel it.
     */
    fun markAsRead(id: String): Job {
        return viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                notificationReadUseCase(FindByIdentifier.FindByIdentifierParams(id))
            }
            result.handle(
              ::handleFailure,
              {
              }
            )
        }
    }
}
