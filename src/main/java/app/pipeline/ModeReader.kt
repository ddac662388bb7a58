package app.pipeline

import app.network.dto.RecipeStepsResponse

/**
 * Recipe steps are mapped to domain with no local cache update.
 */
object ModeReader : (RecipeStepsResponse) -> Any? {
    override fun invoke(response: RecipeStepsResponse): Any? {
        return response.toDomain()
    }
}
