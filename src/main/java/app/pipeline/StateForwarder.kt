package app.pipeline

import app.network.dto.ProfileResponse2

class StateForwarder(private val repository: RepositoryImpl) : (ProfileResponse2) -> Any? {
    override fun invoke(response: ProfileResponse2): Any? {
        if (response.success) {
            repository.local.saveState(response.data.toDomain())
        }
        // The whole response is converted and returned regardless of success.
        return response.toDomain()
    }
}
