/*
 * Handles every click on the recipe edit screen, with one listener instance per button chosen by
 * clickId. Save checks the inputs, reads them from the fragment's views and launches a
 * RecipeUpdateCoroutine in the view model's scope; the photo buttons open the image source dialog;
 * back presses back; and any id outside 0 to 3 asks to confirm a delete.
 */
package app.recipe.edit

import android.view.View
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.MaterialDialog
import com.quatetra.app.R
import com.quatetra.app.mvvm.recipe.me.edit.RecipeEditActivity
import kotlinx.coroutines.launch

class RecipeEditClickListener(
    private val fragment: RecipeEditFragment,
    private val clickId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // clickId is fixed at construction, so the action is chosen per listener, not per clicked
        // view.
        when (clickId) {
            BACK -> {
                (fragment.activity as RecipeEditActivity).onBackPressed()
            }
            SAVE -> {
                // The photo path must be non-blank but the texts only non-empty, so a title of
                // just spaces passes.
                val isFieldFilled = fragment.photoPath.isNotBlank() &&
                        (fragment.view?.findViewById<View>(R.id.inputTitle) as EditText).text.isNotEmpty() &&
                        (fragment.view?.findViewById<View>(R.id.inputIngredients) as EditText).text.isNotEmpty() &&
                        (fragment.view?.findViewById<View>(R.id.inputSteps) as EditText).text.isNotEmpty()
                when (isFieldFilled) {
                    true -> {
                        val file = fragment.viewModel
                        val recipeId = fragment.recipeId
                        val photoPath = fragment.photoPath
                        // Texts are copied to strings here on the click, so the coroutine works
                        // with these values even if the fields change later.
                        val title = (fragment.view?.findViewById<View>(R.id.inputTitle) as EditText).text.toString()
                        val ingredient =
                            (fragment.view?.findViewById<View>(R.id.inputIngredients) as EditText).text.toString()
                        val step = (fragment.view?.findViewById<View>(R.id.inputSteps) as EditText).text.toString()
                        file.viewModelScope.launch {
                            RecipeUpdateCoroutine(
                                file,
                                recipeId,
                                title,
                                photoPath,
                                ingredient,
                                step
                            ).invoke()
                        }
                    }
                    else -> {
                        val message = fragment.getString(R.string.recipe_empty_field)
                        fragment.showMessage(message)
                    }
                }
            }
            ADD_PHOTO -> {
                fragment.showImageSourceDialog()
            }
            // Adding and changing a photo share the same dialog.
            UPDATE_PHOTO -> {
                fragment.showImageSourceDialog()
            }
            else -> {
                val context = fragment.requireContext()
                MaterialDialog(context)
                    .apply {
                        title(R.string.recipe_delete_title)
                        message(R.string.recipe_delete_message)
                        // Deleting proceeds only through the positive button's SaveClickHandler;
                        // the negative button uses DismissDialogAction.
                        positiveButton(R.string.recipe_delete_ok, click = SaveClickHandler(fragment))
                        negativeButton(R.string.recipe_delete_cancel, click = DismissDialogAction.INSTANCE)
                    }
                    .show()
            }
        }
    }

    companion object {
        private const val BACK = 0
        private const val SAVE = 1
        private const val ADD_PHOTO = 2
        private const val UPDATE_PHOTO = 3
    }
}
