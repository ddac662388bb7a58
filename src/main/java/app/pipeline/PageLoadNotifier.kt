/*
 * When a StatusResponse reports success and code 0, saves the constructor's value and index
 * locally.
 */
package app.pipeline

import app.network.dto.StatusResponse

class PageLoadNotifier(private val repository: RepositoryImpl, private val value: String, private val index: Int) : (StatusResponse) -> Any? {
    override fun invoke(response: StatusResponse): Any? {
        if (response.success) {
            // Both checks must pass; a successful response with any nonzero code skips the save.
            if (response.code == 0) {
                repository.local.save(value, index)
            }
        }
        // The conversion is returned in every case, saved or not.
        return response.toDomain()
    }
}
