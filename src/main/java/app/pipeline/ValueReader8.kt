package app.pipeline

import app.network.dto.StatusResponse

/**
 * Plain status mapper that treats every response code alike.
 */
object ValueReader8 : (StatusResponse) -> Any? {
    override fun invoke(response: StatusResponse): Any? {
        return response.toDomain()
    }
}
