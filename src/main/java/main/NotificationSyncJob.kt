/*
 * Copies unread and pending counts from each non-null notification emission and skips null
 * emissions.
 */
@file:JvmName("NotificationSyncJob")

package main

suspend fun MainViewModel.syncNotification() {
    repository.notificationFlow().collect {
        it?.let {
            mutableNotificationCount.setValue(it.unreadCount)
            mutableNotificationPending.setValue(it.pendingCount)
        }
    }
}
