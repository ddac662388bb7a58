package app.pipeline

import app.network.dto.PagedVoucherResponse

object PagedVoucherToDomain : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Null or non-PagedVoucherResponse input fails the cast with ClassCastException.
        val d = p1 as PagedVoucherResponse
        return d.toDomain()
    }
}
