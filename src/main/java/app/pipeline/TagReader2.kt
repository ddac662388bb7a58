package app.pipeline

import app.network.dto.PagedProductResponse

/**
 * Same paged product mapping as TagReader, and no state is held.
 */
object TagReader2 : (PagedProductResponse) -> Any? {
    override fun invoke(response: PagedProductResponse): Any? {
        return response.toDomain()
    }
}
