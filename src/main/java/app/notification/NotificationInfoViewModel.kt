/*
 * Loads the notifications returned by the injected use case and publishes them to observers as
 * LiveData. loadNotifications launches in viewModelScope and sets loading to true. It runs the use
 * case on the IO dispatcher, then, back on the launching context, clears loading and passes the
 * result to handle. handle routes the result either to handleFailure or to the success branch.
 * That branch updates the empty flag and maps each entity to a NotificationItem for the
 * notifications list.
 */
package app.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import address.AddressEmptyState
import app.ui.BaseViewModel
import app.ui.ListItem
import app.usecase.LoadSessionUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notifications.NotificationItem

class NotificationInfoViewModel(
  private val notificationInfoUseCase: LoadSessionUser,
) : BaseViewModel() {
  private val mutableNotifications = MutableLiveData<List<ListItem>>()
  @JvmField
  val notifications: LiveData<List<ListItem>> = mutableNotifications

  private val mutableLoading = MutableLiveData<Boolean>()
  @JvmField
  val loading: LiveData<Boolean> = mutableLoading

  private val mutableEmpty = MutableLiveData<Boolean>()
  @JvmField
  val empty: LiveData<Boolean> = mutableEmpty

  fun loadNotifications(): Job {
    return viewModelScope.launch {
      mutableLoading.value = true
      val result = withContext(Dispatchers.IO) {
        notificationInfoUseCase()
      }
      mutableLoading.value = false
      result.handle(::handleFailure) {
        mutableLoading.value = false
        AddressEmptyState.setEmptyState(it.data.items, mutableEmpty)
        // An empty result leaves notifications unchanged, so observers keep the previous list and
        // only empty reflects the change.
        if (it.data.items.isNotEmpty()) {
          val items = arrayListOf<ListItem>()
          it.data.items.map { itemEntity ->
            items.add(
              NotificationItem(
                itemEntity.notificationKey,
                itemEntity.title,
                itemEntity.message,
                itemEntity.createdAt,
              ),
            )
          }
          mutableNotifications.value = items
        }
      }
    }
  }
}
