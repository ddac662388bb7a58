package app.pipeline

import app.network.dto.BalanceResponse2

/**
 * Second balance response type, mapped without any local storage.
 */
object LengthReader : (BalanceResponse2) -> Any? {
    override fun invoke(response: BalanceResponse2): Any? {
        return response.toDomain()
    }
}
