package app.pipeline

import app.network.dto.StatusResponse

class ProfileRoleHandler(private val repository: RepositoryImpl, private val itemId: Int, private val itemKey: String, private val itemValue: String) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val resp = p1 as StatusResponse
        // All three local writes run only on success with code 0.
        if (resp.success && resp.code == 0) {
            repository.local.removeItem((itemId))
            repository.local.updateItem(itemId, (itemKey), itemValue)
            // Runs last, after both item writes.
            repository.local.clearCache()
        }
        return resp.toDomain()
    }
}
