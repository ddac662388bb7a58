package app.pipeline

import app.network.dto.StatusResponse

/**
 * Status mapping only; the object keeps no state across calls.
 */
object ValueReader13 : (StatusResponse) -> Any? {
    override fun invoke(response: StatusResponse): Any? {
        return response.toDomain()
    }
}
