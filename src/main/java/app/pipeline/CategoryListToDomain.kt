package app.pipeline

import app.network.dto.CategoryListResponse

object CategoryListToDomain : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Null or non-CategoryListResponse input fails the cast with ClassCastException.
        val d = p1 as CategoryListResponse
        return d.toDomain()
    }
}
