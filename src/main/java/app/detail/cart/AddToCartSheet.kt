/*
 * Shows a bottom sheet for picking a quantity of the product held by the host DetailActivity, then
 * either adding it to the cart or starting a buy-now check. onViewCreated fills the views from the
 * activity's contentAdapter, registers observers of the view model's cartResult and loading with
 * two status handlers, and attaches a quantity watcher and button listeners. submitProduct
 * computes the discounted total and launches a coroutine in the view model's scope. addedItems is
 * the state the status handlers read through items, and it is emptied when the sheet is dismissed.
 */
package app.detail.cart

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatetra.app.R
import app.domain.result.RecipeCard as DetailEntity
import com.quatetra.app.mvvm.detail.DetailActivity
import app.recipe.item.RecipeItem
import app.util.AppUtils
import model.CartItem
import courier.ui.BottomSheetShowListener
import app.support.loadImage
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddToCartSheet : BottomSheetDialogFragment() {
    /**
     * Resolved lazily by the Koin delegate on first access, so it is only read from onViewCreated
     * onward.
     */
    val viewModel: AddCartViewModel by viewModel()
    /**
     * Only a buy-now submit fills this list. The status handlers read it through items, and
     * onDismiss empties it.
     */
    val addedItems = mutableListOf<RecipeItem>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_add_cart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are registered before any button listener exists, so results of the first
        // press can reach the handlers.
        AppUtils.observe(this, viewModel.cartResult, CheckoutStatusHandler(this))
        AppUtils.observe(this, viewModel.loading, AddToCartStatusHandler(this))
        // The cast requires the host to be DetailActivity. If contentAdapter is null, the
        // null-safe calls below skip the cover and pass null text.
        val product = (activity as DetailActivity).contentAdapter
        product?.let {
            it.cover?.let { image ->
                requireView().cover.loadImage("products", image)
            }
        }
        requireView().name.setText(product?.name)
        requireView().price.setText(product?.let {
            AppUtils.formatRupiah(it.servings)
        })
        // A scrollPosition of 1 shows only the add button and 2 shows only the buy button. Any
        // other value keeps the layout's own visibility.
        if ((activity as DetailActivity).scrollPosition == 1) {
            requireView().btnAdd.visibility = View.VISIBLE
            requireView().btnBuy.visibility = View.GONE
        } else if ((activity as DetailActivity).scrollPosition == 2) {
            requireView().btnAdd.visibility = View.GONE
            requireView().btnBuy.visibility = View.VISIBLE
        }
        // Minus starts disabled, and plus is enabled only when cookTime is at least 2. For
        // example, a cookTime of 1 leaves both disabled.
        setMinusEnabled(false)
        setPlusEnabled(product?.cookTime!! >= 2)
        requireView().inputQty.addTextChangedListener(QuantityTextWatcher(this, product))
        // Minus and plus share one listener type told apart by DEFAULT_MODE or 1, and add and buy
        // are told apart the same way.
        requireView().btnMinus.setOnClickListener(QuantityStepClickListener(this, DEFAULT_MODE))
        requireView().btnPlus.setOnClickListener(QuantityStepClickListener(this, 1))
        requireView().btnAdd.setOnClickListener(ProductActionClickListener(this, product, DEFAULT_MODE))
        requireView().btnBuy.setOnClickListener(ProductActionClickListener(this, product, 1))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The show listener is set before the dialog is returned, so it is already in place for
        // the first show.
        dialog.setOnShowListener(BottomSheetShowListener(dialog, 1))
        return dialog
    }

    /**
     * Swaps the icon between the active and plain drawable and sets isEnabled to match, so the
     * look and the clickability agree. setPlusEnabled does the same for the plus button.
     */
    fun setMinusEnabled(enabled: Boolean) {
        val btn = requireView().btnMinus
        btn.setImageDrawable(ContextCompat.getDrawable(requireContext(), if (enabled) R.drawable.ic_baseline_remove_circle_24_active
        else R.drawable.ic_baseline_remove_circle_24))
        btn.isEnabled = enabled
    }

    fun setPlusEnabled(enabled: Boolean) {
        val btn = requireView().btnPlus
        btn.setImageDrawable(ContextCompat.getDrawable(requireContext(), if (enabled) R.drawable.ic_baseline_add_circle_24_active
        else R.drawable.ic_baseline_add_circle_24))
        btn.isEnabled = enabled
    }
    fun submitProduct(
        product: DetailEntity,
        mode: Int
    ){
        // Nothing is submitted if the field is empty or not a whole number.
        val quantity = requireView().inputQty.text.toString().toIntOrNull() ?: return
        // servings times quantity gives the total before any discount.
        var cartPrice = product.servings.times(quantity)
        // Subtract the percentage discount from the total
        if (product.price > 0) {
            // price is read as a percent. With servings 20000, quantity 3 and price 10, the total
            // of 60000 becomes 60000 - 6000 = 54000.
            cartPrice -= (cartPrice / 100 * product.price).toInt()
        }
        // Mode 1 stores the item in the cart, mode 2 checks it out directly
        when (mode) {
            1 -> {
                // The cart row takes the time of the press as its second value. It stores the
                // undiscounted servings and the quantity, not cartPrice.
                val item = CartItem(
                    product.recipeKey,
                    System.currentTimeMillis(),
                    product.name,
                    product.cover,
                    product.servings,
                    quantity,
                    product.price,
                    product.cookTime,
                    product.rating
                )
                viewModel.viewModelScope.launch(
                    block = InsertOrUpdateCartJob(viewModel, item)
                )
            }
            2 -> {
                // The buy-now item carries a full image address built from the cover name, while
                // the cart row keeps the bare cover.
                val imageUrl = "https://store.example/storage/assets/images/products/300/".plus(product.cover)
                // Each press replaces the entry of the one before, so a retry is not sent twice.
                addedItems.clear()
                addedItems.add(
                    RecipeItem(
                        product.recipeKey,
                        product.name,
                        imageUrl,
                        product.servings,
                        quantity,
                        product.price,
                        product.cookTime,
                        product.rating
                    )
                )
                // Only the discounted total is sent for checking. The item itself stays in
                // addedItems, where items exposes it.
                viewModel.viewModelScope.launch(
                    block = VerifyCheckoutJob(viewModel, cartPrice)
                )
            }
        }
    }
    companion object {
        /**
         * The mode value given to the minus and add listeners, next to 1 for plus and buy.
         */
        const val DEFAULT_MODE = 0
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cleared before super.onDismiss so that a later showing of this instance starts without
        // the previous buy-now item.
        addedItems.clear()
        super.onDismiss(dialog)
    }

    /** [submitProduct] under the name the sheet's buttons call. */
    fun proceed(product: DetailEntity, mode: Int) = submitProduct(product, mode)

    /** The items added in this showing, and closing the sheet, as the status handlers call them. */
    val items: List<RecipeItem> get() = addedItems

    /**
     * Lets the status handlers close the sheet.
     */
    fun close() = dismiss()
}

/** The cart view model of this sheet (adds to the cart, checks a buy-now order). */
typealias AddCartViewModel = CheckoutViewModel

/** The add-to-cart sheet, as its status handlers name it. */
typealias CartFragment = AddToCartSheet

/** The sheet's coroutine bodies: add the row to the cart, check a buy-now total. */
@Suppress("FunctionName")
private fun InsertOrUpdateCartJob(viewModel: AddCartViewModel, item: CartItem): suspend CoroutineScope.() -> Unit =
    { insertOrUpdateCartJob(viewModel, item) }

/**
 * Wraps the call as a suspend lambda on CoroutineScope, the block type that launch expects. Here
 * total is the discounted cartPrice.
 */
@Suppress("FunctionName")
private fun VerifyCheckoutJob(viewModel: AddCartViewModel, total: Int): suspend CoroutineScope.() -> Unit =
    { verifyCheckoutJob(viewModel, total) }

/** The sheet's views (layout bottom_add_cart). */
private val View.cover: ImageView get() = findViewById(R.id.cover)
/**
 * Each access runs findViewById again on the sheet's root, so every requireView() use below
 * repeats a tree search.
 */
private val View.name: TextView get() = findViewById(R.id.name)
private val View.price: TextView get() = findViewById(R.id.price)
private val View.inputQty: EditText get() = findViewById(R.id.inputQty)
private val View.btnMinus: ImageButton get() = findViewById(R.id.btnMinus)
private val View.btnPlus: ImageButton get() = findViewById(R.id.btnPlus)
private val View.btnAdd: View get() = findViewById(R.id.btnAdd)
private val View.btnBuy: View get() = findViewById(R.id.btnBuy)
