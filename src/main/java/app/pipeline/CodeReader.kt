package app.pipeline

import app.network.dto.ValuesResponse

/**
 * Values response is mapped directly, with no success check.
 */
object CodeReader : (ValuesResponse) -> Any? {
    override fun invoke(response: ValuesResponse): Any? {
        return response.toDomain()
    }
}
