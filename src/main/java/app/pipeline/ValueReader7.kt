package app.pipeline

import app.network.dto.StatusResponse

/**
 * Status mapping only; the returned value is Any?, so no type is guaranteed.
 */
object ValueReader7 : (StatusResponse) -> Any? {
    override fun invoke(response: StatusResponse): Any? {
        return response.toDomain()
    }
}
