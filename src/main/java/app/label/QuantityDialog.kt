/*
 * Shows the product from the arguments, lets the user step a pack count, and on add stamps the
 * cart row with that count and the current time before storing it through insertOrUpdateCartJob.
 * The count always comes from the input field via quantity(), so the minus and plus buttons only
 * rewrite the text. The sheet closes itself once the view model's loading turns true.
 */
package app.label

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.detail.cart.CheckoutViewModel
import app.detail.cart.insertOrUpdateCartJob
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatetra.app.R
import kotlinx.coroutines.launch
import model.CartItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import support.ImageLoader

/**
 * Quantity sheet for a pack of the product (arguments CART_ENTITY, UNIT, IS_EMPTY): puts the
 * chosen number of packs into the cart. IS_EMPTY (not enough stock for one pack) leaves it closed.
 */
class QuantityDialog : BottomSheetDialogFragment() {
    /**
     * Koin's viewModel() gives this fragment its own CheckoutViewModel, whose loading the sheet
     * observes below.
     */
    val viewModel: CheckoutViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bottom_add_cart, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the sheet is shown without arguments, and the cast fails if
        // CART_ENTITY is absent.
        val item = requireArguments().getSerializable("CART_ENTITY") as CartItem
        val unit = requireArguments().getString("UNIT")
        val isEmpty = requireArguments().getBoolean("IS_EMPTY")
        ImageLoader.loadImage(view.findViewById<ImageView>(R.id.cover)!!, "products", item.cover)
        view.findViewById<TextView>(R.id.name)!!.text = item.name
        view.findViewById<TextView>(R.id.price)!!.text = AppUtils.formatRupiah(item.price) + " / " + unit
        val input = view.findViewById<EditText>(R.id.inputQty)!!
        // Never goes below 1: from 1 the step gives maxOf(1, 0) = 1.
        view.findViewById<View>(R.id.btnMinus)!!.setOnClickListener { input.setText(maxOf(1, quantity() - 1).toString()) }
        view.findViewById<View>(R.id.btnPlus)!!.setOnClickListener { input.setText((quantity() + 1).toString()) }
        // Only the add action is offered here; the buy button is hidden.
        view.findViewById<View>(R.id.btnBuy)!!.visibility = View.GONE
        val btnAdd = view.findViewById<TextView>(R.id.btnAdd)!!
        btnAdd.isEnabled = !isEmpty
        if (isEmpty) btnAdd.text = getString(R.string.text_empty_stock)
        btnAdd.setOnClickListener {
            item.qty = quantity()
            item.time = System.currentTimeMillis()
            viewModel.viewModelScope.launch { insertOrUpdateCartJob(viewModel, item) }
        }
        // insertOrUpdateCartJob sets loading to true once the row is stored.
        AppUtils.observe(this, viewModel.loading) { stored ->
            if (stored) {
                AppUtils.showToast(requireContext(), getString(R.string.text_success_add_cart))
                dismiss()
            }
        }
    }

    /**
     * Blank or unparseable text, such as an empty field or a number beyond Int range, counts as 1.
     */
    private fun quantity() = requireView().findViewById<EditText>(R.id.inputQty)!!.text.toString().toIntOrNull() ?: 1
}
