/*
 * Runs fetchAllUseCase on the IO dispatcher, sends failures to handleFailure and ignores success.
 */
@file:JvmName("NotificationCountFetch")

package main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.fetchNotificationCount() {
    val result = withContext(Dispatchers.IO) {
        fetchAllUseCase()
    }
    result.handle(::handleFailure) {}
}
