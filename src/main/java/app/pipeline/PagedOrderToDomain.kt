package app.pipeline

import app.network.dto.PagedOrderResponse

object PagedOrderToDomain : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Null or non-PagedOrderResponse input fails the cast with ClassCastException.
        val d = p1 as PagedOrderResponse
        return d.toDomain()
    }
}
