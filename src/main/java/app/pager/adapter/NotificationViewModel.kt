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

/**
 * The mutable states are internal so NotificationLoadTask can write them. Observers get only the
 * read-only LiveData views.
 */
class NotificationViewModel(internal val notificationUseCase: GetOrder,internal val notificationReadUseCase: FindByIdentifier) : BaseViewModel() {
    internal val notificationsState: MutableLiveData<List<ListItem>> = MutableLiveData()
    val notifications: LiveData<List<ListItem>> = notificationsState

    internal  val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    internal  val emptyState= MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = emptyState

    internal val unreadCountState = MutableLiveData<Int>()
    val unreadCount: LiveData<Int> = unreadCountState

    internal val totalCountState = MutableLiveData<Int>()
    val totalCount: LiveData<Int> = totalCountState

    /**
     * Success does nothing here. Failure goes to handleFailure. The Job lets a caller cancel or
     * join, and it is cancelled with viewModelScope when the ViewModel is cleared.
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
