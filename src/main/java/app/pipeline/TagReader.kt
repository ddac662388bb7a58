package app.pipeline

import app.network.dto.PagedProductResponse

/**
 * Paged product mapping, with the same body as TagReader2 through TagReader4.
 */
object TagReader : (PagedProductResponse) -> Any? {
    override fun invoke(response: PagedProductResponse): Any? {
        return response.toDomain()
    }
}
