/*
 * Turns a recipe save result into user feedback, closing the screen only on success.
 */
package app.recipe.insert

import com.quatetra.app.R
import com.quatetra.app.mvvm.recipe.insert.RecipeInsertActivity

class RecipeDoneCallback(private val o: RecipeInsertFragment) : Function1<Boolean, Unit> {

    override fun invoke(ok: Boolean) {
        val fragment = o as RecipeInsertFragment
        if (ok) {
            // insertType 1 picks the create message; any other value picks the update message.
            fragment.showMessage(if (fragment.insertType == 1) fragment.getString(R.string.recipe_done) else fragment.getString(R.string.recipe_update_done))
            (fragment.activity as RecipeInsertActivity).onBackPressed()
        } else {
            fragment.showMessage(fragment.getString(R.string.something_went_wrong))
        }
    }
}
