/*
 * Click handler for the detail screen: kind 0 toggles the fragment's ingredient list, and any
 * other kind sends back navigation to the host activity.
 */
package app.recipe.detail

import android.view.View
import com.quatetra.app.mvvm.recipe.RecipeDetailActivity

class DetailClickListener(private val owner: RecipeDetailFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                owner.refreshIngredients()
            }
            else -> {
                (owner.activity as RecipeDetailActivity).onBackPressed()
            }
        }
    }
}
