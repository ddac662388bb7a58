package app.pipeline

import app.network.dto.StatusResponse

/**
 * Status mapping only; a zero code triggers nothing here, unlike the notifier classes.
 */
object ValueReader4 : (StatusResponse) -> Any? {
    override fun invoke(response: StatusResponse): Any? {
        return response.toDomain()
    }
}
