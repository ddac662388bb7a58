package app.pipeline

import app.network.dto.StatusResponse

class TransactionCancelHandler(private val repository: RepositoryImpl, private val entryId: Int, private val key: String, private val value: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val resp = p1 as StatusResponse
        // All three local writes run only on success with code 0.
        if (resp.success && resp.code == 0) {
            repository.local.removeEntry((entryId))
            repository.local.transactionCancel(entryId, (key), value)
            // Runs last, after the entry removal and the cancel write.
            repository.local.clearCache()
        }
        return resp.toDomain()
    }
}
