/*
 * When an AuthResponse reports success with code 0, removes the entry keyed by the constructor's
 * value.
 */
package app.pipeline

import app.network.dto.AuthResponse

class PageRemovalNotifier(private val repository: RepositoryImpl, private val value: String) : (AuthResponse) -> Any? {
    override fun invoke(response: AuthResponse): Any? {
        if (response.success) {
            // A nonzero code, even on success, leaves the local entry in place.
            if (response.code == 0) {
                repository.local.remove(value)
            }
        }
        return response.toDomain()
    }
}
