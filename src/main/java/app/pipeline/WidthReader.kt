package app.pipeline

import app.network.dto.TransactionResponse

/**
 * Transaction response is mapped as-is; the success flag is not consulted here.
 */
object WidthReader : (TransactionResponse) -> Any? {
    override fun invoke(response: TransactionResponse): Any? {
        return response.toDomain()
    }
}
