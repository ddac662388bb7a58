/*
 * Handles one of three recipe actions, chosen by kind, when a view is clicked. Deleting and adding
 * to the cart each open a MaterialDialog first. The dialog's positive button runs a separate
 * action object that holds the fragment and the recipe data, so nothing happens until the user
 * confirms. Editing has no dialog: it opens the insert screen with the recipe and closes the
 * detail activity.
 */
package app.recipe.detail

import android.content.Intent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.quatetra.app.R
import com.quatetra.app.mvvm.recipe.RecipeDetailActivity
import com.quatetra.app.mvvm.recipe.insert.RecipeInsertActivity
import app.domain.result.RecipeDetailResponse

class RecipeActionClickListener(private val owner: RecipeDetailFragment, private val entry: RecipeDetailResponse.RecipeDetail, private val kind: Int) : View.OnClickListener {
    // kind 0 deletes the recipe, 1 opens it for editing, any other value offers to add its ingredients to the cart
    override fun onClick(v: View) {
        when {
            kind != 0 -> {
                if (kind != 1) {
                    // The cart prompt appears only when rating equals 1 and the recipe has at
                    // least one photo; in every other case the click does nothing.
                    if (entry.rating == 1) {
                        if (entry.photos.isNotEmpty()) {
                            val context = owner.requireContext()
                            val dialog = MaterialDialog(context)
                            dialog.title(R.string.recipe_ingredient_cart_title)
                            dialog.message(R.string.recipe_ingredient_cart_message)
                            dialog.positiveButton(R.string.recipe_ingredient_cart_yes, null, AddToCartAction(entry, owner))
                            dialog.negativeButton(R.string.recipe_ingredient_cart_no, null, CloseDialogAction)
                            dialog.show()
                            return
                        }
                        return
                    }
                    return
                }
                val context2 = owner.requireContext()
                val intent = Intent(context2, RecipeInsertActivity::class.java)
                // The insert screen gets MODE 2 and the whole entry under DATA, so the entry type
                // must be Serializable or Parcelable for this putExtra call to compile.
                intent.putExtra("MODE", 2)
                intent.putExtra("DATA", entry)
                // The detail activity is finished after the launch, so going back from the insert
                // screen does not return to this one.
                owner.startActivity(intent)
                (owner.activity as RecipeDetailActivity).finish()
            }
            else -> {
                val recipeKey = entry.recipeKey
                val context3 = owner.requireContext()
                val dialog2 = MaterialDialog(context3)
                dialog2.title(R.string.recipe_delete_title)
                dialog2.message(R.string.recipe_delete_message)
                // CartConfirmAction receives only the recipe key, and it runs only when the
                // positive button is pressed.
                dialog2.positiveButton(R.string.recipe_delete_ok, null, CartConfirmAction(owner, recipeKey))
                dialog2.negativeButton(R.string.recipe_delete_cancel, null, CancelDialogAction)
                dialog2.show()
            }
        }
    }

    /** The dialogs' shared dismiss actions, used as values as the Kotlin objects were. */
    private val CloseDialogAction get() = app.recipe.detail.CloseDialogAction.INSTANCE
    private val CancelDialogAction get() = app.recipe.detail.CancelDialogAction.INSTANCE
}
