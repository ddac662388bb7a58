package app.pipeline

import app.network.dto.StatusResponse

/**
 * Maps the status response but, unlike PageLoadNotifier, saves nothing.
 */
object ValueReader10 : (StatusResponse) -> Any? {
    override fun invoke(response: StatusResponse): Any? {
        return response.toDomain()
    }
}
