package app.pipeline

import app.network.dto.PagedProductResponse

/**
 * Paged product mapping again, keeping no per-call state.
 */
object TagReader3 : (PagedProductResponse) -> Any? {
    override fun invoke(response: PagedProductResponse): Any? {
        return response.toDomain()
    }
}
