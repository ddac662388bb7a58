package app.pipeline

import app.network.dto.BankListResponse

/**
 * Bank list is mapped to domain and nothing is cached locally.
 */
object SlotReader : (BankListResponse) -> Any? {
    override fun invoke(response: BankListResponse): Any? {
        return response.toDomain()
    }
}
