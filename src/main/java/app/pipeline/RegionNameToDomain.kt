package app.pipeline

import app.network.dto.RegionNameResponse

object RegionNameToDomain : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Null or non-RegionNameResponse input fails the cast with ClassCastException.
        val d = p1 as RegionNameResponse
        return d.toDomain()
    }
}
