/*
 * Routes the soft keyboard's editor action on the search field of four search screens through one
 * listener class. Each constructor stores a screen and a matching number in type, and
 * onEditorAction switches on that number, casts target back to the screen's class and acts only on
 * that screen's own action: Search for the ingredient sheet and Done for the others. On that
 * action the listener hides the keyboard and clears focus from the search field, and the
 * ingredient sheet also starts a new search first.
 */
package ordergroup.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.ingredient.search.IngredientInsertSheet
import app.ingredient.search.search
import app.recipesearch.RecipeSearchFragment
import app.search.SearchFragment
import app.util.AppUtils
import com.google.android.material.textfield.TextInputEditText
import com.quatetra.app.R
import com.quatetra.app.mvvm.recipe.search.RecipeSearchActivity
import com.quatetra.app.mvvm.search.SearchActivity
import kotlinx.coroutines.launch

class EditorActionHandler : TextView.OnEditorActionListener {
    // Selects which screen this listener serves
    val type: Int
    /**
     * The field is held as Any, so the casts in onEditorAction are correct only while type and
     * target stay paired, and only the constructors set them.
     */
    val target: Any

    /**
     * The constructors fix the pairs: 0 for the order group sheet, 1 for the ingredient sheet, 2
     * for the recipe search fragment and 3 for the general search fragment.
     */
    constructor(orderGroupSearchSheet: OrderGroupSearchSheet) {
        type = 0
        target = orderGroupSearchSheet
    }

    constructor(ingredientInsertSheet: IngredientInsertSheet) {
        type = 1
        target = ingredientInsertSheet
    }

    constructor(recipeSearchFragment: RecipeSearchFragment) {
        type = 2
        target = recipeSearchFragment
    }

    constructor(searchFragment: SearchFragment) {
        type = 3
        target = searchFragment
    }

    /**
     * Every branch returns false, so the action is not consumed and TextView's default handling
     * still runs. A non-matching action, for example Done on type 1, does nothing here.
     */
    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        when (type) {
            0 -> {
                val orderGroupSearchSheet = target as OrderGroupSearchSheet
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val searchInput = orderGroupSearchSheet.requireView()
                        .findViewById<TextInputEditText>(R.id.inputSearch)
                    searchInput.clearFocus()
                    // A dialog sheet hides its keyboard by switching the window's soft input mode,
                    // while the fragment branches call AppUtils.hideKeyboard on the host activity.
                    orderGroupSearchSheet.setKeyboardMode(false)
                }
                return false
            }
            1 -> {
                val ingredientInsertSheet = target as IngredientInsertSheet
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ingredientInsertSheet.setKeyboardMode(false)
                    // The old rows are dropped before the search starts. A null query skips the
                    // search, but the keyboard is still hidden and focus still cleared.
                    ingredientInsertSheet.adapter.clear()
                    val query = ingredientInsertSheet.query
                    if (query != null) {
                        val viewModel = ingredientInsertSheet.viewModel
                        viewModel.search(query)
                    }
                    val searchInput = ingredientInsertSheet.requireView()
                        .findViewById<TextInputEditText>(R.id.inputSearch)
                    searchInput.clearFocus()
                }
                return false
            }
            2 -> {
                val recipeSearchFragment = target as RecipeSearchFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The cast requires the fragment to be attached to a RecipeSearchActivity; a
                    // detached fragment or another host makes it throw.
                    AppUtils.hideKeyboard(recipeSearchFragment.activity as RecipeSearchActivity)
                    val searchInput = recipeSearchFragment.requireView()
                        .findViewById<TextInputEditText>(R.id.inputSearch)
                    searchInput.clearFocus()
                }
                return false
            }
            else -> {
                // This branch takes type 3 and any other value.
                val searchFragment = target as SearchFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppUtils.hideKeyboard(searchFragment.activity as SearchActivity)
                    val searchInput = searchFragment.requireView()
                        .findViewById<TextInputEditText>(R.id.inputSearch)
                    searchInput.clearFocus()
                }
                return false
            }
        }
    }
}
