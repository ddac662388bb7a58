/*
 * Calls notifyZeroCount on local storage when a StatusResponse reports success and code 0.
 */
package app.pipeline

import app.network.dto.StatusResponse

class ZeroCountNotifier(private val repository: RepositoryImpl) : (StatusResponse) -> Any? {
    override fun invoke(response: StatusResponse): Any? {
        if (response.success) {
            // Success with a nonzero code skips the call.
            if (response.code == 0) {
                repository.local.notifyZeroCount()
            }
        }
        // Returned in every case, notified or not.
        return response.toDomain()
    }
}
