/*
 * Handles the result of a recipe update: a successful response with code 0 shows a done message
 * and leaves the edit screen, any other response shows a generic error.
 */
package app.recipe.edit

import com.quatetra.app.R
import app.domain.result.BaseResponse as StatusEntity
import com.quatetra.app.mvvm.recipe.me.edit.RecipeEditActivity

class SaveDataObserver(private val fragment: RecipeEditFragment) : (StatusEntity) -> Unit {

    override fun invoke(response: StatusEntity) {
        when (response.success && response.statusCode == 0) {
            true -> {
                val message = fragment.getString(R.string.recipe_update_done)
                fragment.showMessage(message)

                (fragment.activity as RecipeEditActivity).onBackPressed()
            }
            else -> {
                val message = fragment.getString(R.string.something_went_wrong)
                fragment.showMessage(message)
            }
        }
    }

}
/**
 * File-private, so the same-named extension in DeleteDataObserver.kt does not clash with it.
 */
private val StatusEntity.statusCode get() = code
