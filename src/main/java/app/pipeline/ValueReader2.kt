package app.pipeline

import app.network.dto.StatusResponse

/**
 * Same mapping as ValueReader; a shared object holding no state between calls.
 */
object ValueReader2 : (StatusResponse) -> Any? {
    override fun invoke(response: StatusResponse): Any? {
        return response.toDomain()
    }
}
