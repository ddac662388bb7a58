package app.pipeline

import app.network.dto.PagedPointResponse

/**
 * Singleton mapper with no repository access; failed responses are mapped the same way.
 */
object NameReader : (PagedPointResponse) -> Any? {
    override fun invoke(response: PagedPointResponse): Any? {
        return response.toDomain()
    }
}
