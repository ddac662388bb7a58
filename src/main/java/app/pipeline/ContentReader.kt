package app.pipeline

import app.network.dto.TransactionPageResponse

/**
 * Transaction page is mapped to domain without a success check.
 */
object ContentReader : (TransactionPageResponse) -> Any? {
    override fun invoke(response: TransactionPageResponse): Any? {
        return response.toDomain()
    }
}
