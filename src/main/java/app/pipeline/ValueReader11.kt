package app.pipeline

import app.network.dto.StatusResponse

/**
 * Status mapping only, with no repository access from this object.
 */
object ValueReader11 : (StatusResponse) -> Any? {
    override fun invoke(response: StatusResponse): Any? {
        return response.toDomain()
    }
}
