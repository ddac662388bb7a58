package app.pipeline

import app.network.dto.StatusResponse

/**
 * Stateless object that touches no repository and only maps the response to domain.
 */
object ValueReader : (StatusResponse) -> Any? {
    override fun invoke(response: StatusResponse): Any? {
        return response.toDomain()
    }
}
