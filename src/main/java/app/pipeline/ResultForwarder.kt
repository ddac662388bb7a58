package app.pipeline

import app.network.dto.ProfileResponse

class ResultForwarder(private val repository: RepositoryImpl) : (ProfileResponse) -> Any? {
    override fun invoke(response: ProfileResponse): Any? {
        if (response.success) {
            repository.local.saveProfile(response.data.photo)
        }
        // Returned even when success is false and nothing was saved.
        return response.toDomain()
    }
}
