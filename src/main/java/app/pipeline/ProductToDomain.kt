package app.pipeline

import app.network.dto.ProductResponse

object ProductToDomain : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Null or non-ProductResponse input fails the cast with ClassCastException.
        val d = p1 as ProductResponse
        return d.toDomain()
    }
}
