package app.pipeline

import app.network.dto.StatusResponse

/**
 * Returns the mapped status; the result type is Any?, so callers must cast.
 */
object ValueReader6 : (StatusResponse) -> Any? {
    override fun invoke(response: StatusResponse): Any? {
        return response.toDomain()
    }
}
