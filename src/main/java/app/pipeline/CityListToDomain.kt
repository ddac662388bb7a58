package app.pipeline

import app.network.dto.CityListResponse

object CityListToDomain : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Null or non-CityListResponse input fails the cast with ClassCastException.
        val d = p1 as CityListResponse
        return d.toDomain()
    }
}
