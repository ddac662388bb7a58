package app.pipeline

import app.network.dto.PagedProductResponse

object PagedProductToDomain : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Null or non-PagedProductResponse input fails the cast with ClassCastException.
        val d = p1 as PagedProductResponse
        return d.toDomain()
    }
}
