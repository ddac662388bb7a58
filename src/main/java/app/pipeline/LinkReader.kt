package app.pipeline

import app.network.dto.HomeResponse2

/**
 * Second home response type, mapped directly to domain form.
 */
object LinkReader : (HomeResponse2) -> Any? {
    override fun invoke(response: HomeResponse2): Any? {
        return response.toDomain()
    }
}
