/*
 * Routes taps on the recipe form by the clickType each listener is built with: 0 goes back, 1 and
 * 2 open the image source dialog, 3 saves, and any other value opens the ingredient search sheet.
 * Saving reads the title and steps fields from the fragment's view and needs a cover path and a
 * non-empty ingredient list. It then inserts a new recipe when insertType is 1 or, given a recipe
 * id, launches an update.
 */
package app.recipe.insert

import android.view.View
import android.widget.EditText
import app.ingredient.search.IngredientInsertSheet
import com.quatetra.app.R
import com.quatetra.app.mvvm.recipe.insert.RecipeInsertActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RecipeInsertClickListener(val fragment: RecipeInsertFragment, val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            // back
            0 -> {
                (fragment.activity as RecipeInsertActivity).onBackPressed()
            }
            // pick cover
            1 -> {
                fragment.showImageSourceDialog()
            }
            // change cover
            2 -> {
                fragment.showImageSourceDialog()
            }
            // save
            3 -> {
                val coverSet = !fragment.coverPath.isBlank()
                val title = (fragment.view?.findViewById<View>(R.id.inputTitle) as EditText).text
                val steps = (fragment.view?.findViewById<View>(R.id.inputSteps) as EditText).text
                val ingredients = fragment.ingredients

                // All four conditions must hold; for example a filled title and steps with no
                // cover still fall through to the empty-field message.
                val ready = coverSet && title.isNotEmpty() && steps.isNotEmpty() && !ingredients.isNullOrEmpty()

                if (ready) {
                    if (fragment.insertType == 1) {
                        val vm = fragment.getRecipeViewModel()
                        val cover = fragment.coverPath!!
                        val t = (fragment.view?.findViewById<View>(R.id.inputTitle) as EditText).text.toString()
                        // Since ready already requires a non-empty ingredient list, the
                        // ingredients field text is passed here, with the list itself sent
                        // separately as JSON.
                        val ing = if (ingredients.isNullOrEmpty()) null else (fragment.view?.findViewById<View>(R.id.inputIngredients) as EditText).text.toString()
                        val s = (fragment.view?.findViewById<View>(R.id.inputSteps) as EditText).text.toString()
                        val json = fragment.toIngredientsJson()

                        vm.recipeInsert(cover, t, ing, s, json)
                    } else {
                        val id = fragment.recipeId
                        // Without a recipe id this branch does nothing and shows no message.
                        if (id != null) {
                            val vm = fragment.getRecipeViewModel()
                            val t = (fragment.view?.findViewById<View>(R.id.inputTitle) as EditText).text.toString()
                            val cover = fragment.coverPath
                            val ing = if (ingredients.isNullOrEmpty()) null else (fragment.view?.findViewById<View>(R.id.inputIngredients) as EditText).text.toString()
                            val s = (fragment.view?.findViewById<View>(R.id.inputSteps) as EditText).text.toString()
                            val json = fragment.toIngredientsJson()

                            // The update runs as a coroutine in the view model's scope, so the
                            // click returns before it completes.
                            vm.viewModelScope.launch { RecipeUpdateAction(vm, id, t, cover, ing, s, json)() }
                        }
                    }
                } else {
                    fragment.showMessage(fragment.getString(R.string.recipe_empty_field))
                }
            }
            // add ingredients
            else -> {
                IngredientInsertSheet().show(fragment.parentFragmentManager, "BOTTOM_INGREDIENT_SEARCH")
            }
        }
    }
}
