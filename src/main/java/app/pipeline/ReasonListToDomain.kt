package app.pipeline

import app.network.dto.ReasonListResponse

object ReasonListToDomain : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Null or non-ReasonListResponse input fails the cast with ClassCastException.
        val d = p1 as ReasonListResponse
        return d.toDomain()
    }
}
