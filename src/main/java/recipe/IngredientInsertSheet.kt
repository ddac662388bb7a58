/*
 * Bottom sheet that shows one product from the fragment arguments and lets the user adjust a
 * quantity before adding it to a recipe. onCreateView inflates the card, and onViewCreated reads
 * the product, fills the cover, name and property views, and wires the buttons. The minus and plus
 * buttons change a local counter and show it in the quantity field. Insert writes that counter
 * onto the product, passes it to the shared view model and closes the sheet.
 */
package recipe

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.recipe.insert.RecipeItemsViewModel
import app.support.loadImage
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatetra.app.R
import app.ingredient.item.ProductItem as ItemIngredientSearch
import courier.ui.BottomSheetShowListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class IngredientInsertSheet : BottomSheetDialogFragment() {

    /**
     * Set in onViewCreated; the later !! uses depend on that having run first.
     */
    private var ingredient: ItemIngredientSearch? = null
    /**
     * Working counter shown in inputQty; it reaches the ingredient only when insert is tapped.
     */
    private var qty: Int = 1
    /**
     * sharedViewModel scopes this to the host activity, so other screens of that activity see the
     * inserted ingredient.
     */
    private val viewModel: RecipeItemsViewModel by sharedViewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this))
        return dialog
    }

    companion object {
        const val DEFAULT_QTY_LIMIT = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // DATA must hold a ProductItem, because the cast to a non-null type throws if it is
        // missing.
        ingredient = arguments?.get("DATA") as ItemIngredientSearch
        val cover = requireView().findViewById<ImageView>(R.id.cover)
        cover.loadImage("products", ingredient!!.image)
        val name = requireView().findViewById<TextView>(R.id.name)
        name.text = ingredient!!.name
        val property = requireView().findViewById<TextView>(R.id.property)
        property.text = ingredient!!.property
        // The counter starts from the product's own qty, so a product carrying 3 opens showing
        // "3".
        qty = ingredient!!.qty
        setQtyText(ingredient!!.qty)
        val btnMinus = requireView().findViewById<ImageButton>(R.id.btnMinus)
        btnMinus.setOnClickListener {
            // Minus keeps the counter above DEFAULT_QTY_LIMIT: at 1 further taps do nothing.
            // Plus has no upper bound.
            if(qty - 1 > DEFAULT_QTY_LIMIT)
                setQtyText(--qty)
        }
        val btnPlus = requireView().findViewById<ImageButton>(R.id.btnPlus)
        btnPlus.setOnClickListener {
            setQtyText(++qty)
        }
        val btnInsert = requireView().findViewById<AppCompatButton>(R.id.btnInsert)
        btnInsert.setOnClickListener {
            // apply sets qty on the ingredient instance before it is handed over, so a counter of
            // 4 replaces an initial 2.
            viewModel.insertIngredient(ingredient!!.apply {
                this.qty = this@IngredientInsertSheet.qty
            })
            // The sheet closes only after the view model has received the item.
            dismiss()
        }
    }

    /**
     * requireView throws when there is no view, so call this only after the view exists.
     */
    fun setQtyText(qty: Int) {
        requireView().findViewById<EditText>(R.id.inputQty).setText(qty.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.bottom_ingredient_insert_card, container, false)
    }
}
