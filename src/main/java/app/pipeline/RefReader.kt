package app.pipeline

import app.network.dto.RecipePageResponse

/**
 * Recipe page is mapped to domain with no success check or caching.
 */
object RefReader : (RecipePageResponse) -> Any? {
    override fun invoke(response: RecipePageResponse): Any? {
        return response.toDomain()
    }
}
