package app.pipeline

import app.network.dto.CheckoutResponse

/**
 * Checkout response is mapped directly, with no repository side effect.
 */
object ChunkReader : (CheckoutResponse) -> Any? {
    override fun invoke(response: CheckoutResponse): Any? {
        return response.toDomain()
    }
}
