package app.pipeline

import app.network.dto.StatusResponse

/**
 * Status mapping; this object ignores both success and code.
 */
object ValueReader9 : (StatusResponse) -> Any? {
    override fun invoke(response: StatusResponse): Any? {
        return response.toDomain()
    }
}
