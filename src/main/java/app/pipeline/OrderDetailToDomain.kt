package app.pipeline

import app.network.dto.OrderDetailResponse

object OrderDetailToDomain : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Null or non-OrderDetailResponse input fails the cast with ClassCastException.
        val d = p1 as OrderDetailResponse
        return d.toDomain()
    }
}
