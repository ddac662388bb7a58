package app.pipeline

import app.network.dto.StatusResponse

/**
 * Status mapping with no repository side effect for any code.
 */
object ValueReader5 : (StatusResponse) -> Any? {
    override fun invoke(response: StatusResponse): Any? {
        return response.toDomain()
    }
}
