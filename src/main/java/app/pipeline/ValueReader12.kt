package app.pipeline

import app.network.dto.StatusResponse

/**
 * Status mapping; a zero code causes no side effect here.
 */
object ValueReader12 : (StatusResponse) -> Any? {
    override fun invoke(response: StatusResponse): Any? {
        return response.toDomain()
    }
}
