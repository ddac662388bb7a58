package app.pipeline

import app.network.dto.RecipePageResponse

object RecipePageToDomain2 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Null or non-RecipePageResponse input fails the cast with ClassCastException.
        val d = p1 as RecipePageResponse
        return d.toDomain()
    }
}
