package app.pipeline

import app.network.dto.GroupResponse

object GroupToDomain : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Null or non-GroupResponse input fails the cast with ClassCastException.
        val d = p1 as GroupResponse
        return d.toDomain()
    }
}
