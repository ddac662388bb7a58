package app.pipeline

import app.network.dto.PostalAreaPageResponse

/**
 * Postal area page is mapped directly; failures are not filtered here.
 */
object EntryReader : (PostalAreaPageResponse) -> Any? {
    override fun invoke(response: PostalAreaPageResponse): Any? {
        return response.toDomain()
    }
}
