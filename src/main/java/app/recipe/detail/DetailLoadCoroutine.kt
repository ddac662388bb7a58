/*
 * Suspends until the view model's recipeDetail job for recipeId finishes, so whoever runs this
 * body resumes only after loading.
 */
package app.recipe.detail

import kotlinx.coroutines.CoroutineScope

/** Loads one recipe (detail, ingredients, loading flag) through the view model. */
class DetailLoadCoroutine(private val viewModel: RecipeDetailViewModel, private val recipeId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.recipeDetail(recipeId).join()
    }
}
