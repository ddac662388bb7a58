package app.pipeline

import app.network.dto.RecipeDetailResponse

/**
 * Recipe detail is mapped to domain without checking success first.
 */
object UrlReader : (RecipeDetailResponse) -> Any? {
    override fun invoke(response: RecipeDetailResponse): Any? {
        return response.toDomain()
    }
}
