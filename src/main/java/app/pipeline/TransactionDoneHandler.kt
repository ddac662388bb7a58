package app.pipeline

import app.network.dto.AuthResponse

class TransactionDoneHandler(private val repository: RepositoryImpl) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val resp = p1 as AuthResponse
        val d = resp.data
        // Null data skips the local write, but the response is still mapped.
        if (resp.success && resp.code == 0 && d != null) {
            repository.local.transactionDone(d.data)
        }
        return resp.toDomain()
    }
}
