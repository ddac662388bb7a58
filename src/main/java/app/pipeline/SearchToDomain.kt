package app.pipeline

import app.network.dto.SearchResponse

object SearchToDomain : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Null or non-SearchResponse input fails the cast with ClassCastException.
        val d = p1 as SearchResponse
        return d.toDomain()
    }
}
