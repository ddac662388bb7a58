package app.pipeline

import app.network.dto.ProfileResponse2

class StateForwarder2(private val repository: RepositoryImpl) : (ProfileResponse2) -> Any? {
    override fun invoke(response: ProfileResponse2): Any? {
        if (response.success) {
            repository.local.saveState(response.data.toDomain())
        }
        // Returns the whole response converted, whether or not the state was saved.
        return response.toDomain()
    }
}
