/*
 * Hosts CheckoutFragment and, when created, fills the Koin-provided CheckoutDataViewModel from the
 * cart rows passed in the launch Intent: the row list, the discounted price total and the total
 * item count. Launch it through newIntent, because onCreate casts the PARAMS extra directly. An
 * empty row list shows an error message and leaves the screen.
 */
package com.quatetra.app.mvvm.checkout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.quatetra.app.R
import app.domain.result.RecipeListResponse as CheckoutParamEntity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseActivity
import app.ui.BaseFragment
import app.checkout.bind.CheckoutDataViewModel

class CheckoutActivity : BaseActivity() {

    private val viewModel: CheckoutDataViewModel by viewModel()

    companion object {

        @JvmStatic
        fun newIntent(context: Context, params: CheckoutParamEntity, isPacket: Boolean): Intent {
            return Intent(context, CheckoutActivity::class.java).apply {
                putExtra("PARAMS", params)
                putExtra("IS_PACKET", isPacket)
            }
        }
    }

    override fun createContentFragment(): BaseFragment {
        return CheckoutFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        findViewById<AppBarLayout>(R.id.appBar).visibility = View.VISIBLE
        findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.checkout_title)

        // The packet flag is read but not used here.
        intent.getBooleanExtra("IS_PACKET", false)
        // The cast throws if PARAMS is absent or holds another type.
        val cartItems = (intent.getSerializableExtra("PARAMS") as CheckoutParamEntity).items

        if (cartItems.isNotEmpty()) {
            viewModel.cartItemsMutable.value = cartItems
            viewModel.quantityMutable.value = cartItems.map {
                var subtotal = (it.price * it.quantity)
                if (it.discount > 0) {
                    // Integer division drops the remainder first: price 250 and quantity 3 give
                    // 750, one percent is 7, and a discount of 10 removes 70, leaving 680 rather
                    // than 675.
                    val onePercentage = subtotal / 100
                    subtotal -= (onePercentage.toDouble() * it.discount).toInt()
                }
                return@map subtotal
            }.sum()

            // Sums quantities across all rows, so rows of 3 and 2 give 5.
            viewModel.totalQuantityMutable.value = cartItems.map {
                it.quantity
            }.sum()
        } else {
            showMessage(getString(R.string.something_went_wrong))
            onBackPressed()
        }

    }
}

/** The checkout params' cart rows, and each row's unit price, quantity and discount percentage. */
private val CheckoutParamEntity.items get() = data
/**
 * Price, quantity and discount are read from the item's servings, cookTime and rating fields.
 */
private val app.recipe.item.RecipeItem.price get() = servings
private val app.recipe.item.RecipeItem.quantity get() = cookTime
private val app.recipe.item.RecipeItem.discount get() = rating
