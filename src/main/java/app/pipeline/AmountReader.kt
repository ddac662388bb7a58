package app.pipeline

import app.network.dto.BalanceResponse

/**
 * Maps the balance response and stores nothing locally, whatever the success flag.
 */
object AmountReader : (BalanceResponse) -> Any? {
    override fun invoke(response: BalanceResponse): Any? {
        return response.toDomain()
    }
}
