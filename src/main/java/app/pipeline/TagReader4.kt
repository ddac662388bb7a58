package app.pipeline

import app.network.dto.PagedProductResponse

/**
 * Fourth paged product mapper with the same body; a stateless singleton object.
 */
object TagReader4 : (PagedProductResponse) -> Any? {
    override fun invoke(response: PagedProductResponse): Any? {
        return response.toDomain()
    }
}
