package app.pipeline

import app.network.dto.HomeResponse

/**
 * Home response is mapped directly, with no success check before mapping.
 */
object OffsetReader : (HomeResponse) -> Any? {
    override fun invoke(response: HomeResponse): Any? {
        return response.toDomain()
    }
}
