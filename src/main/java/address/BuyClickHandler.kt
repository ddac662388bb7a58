/*
 * Handles the buy tap. It stores the shown rows first, then launches the total check in the view
 * model's scope, so the check follows the view model's life rather than the click's.
 */
package address

import android.view.View
import androidx.lifecycle.viewModelScope
import app.cart.CartFragment
import app.cart.VerifyCheckoutCoroutine
import app.recipe.item.RecipeItem
import kotlinx.coroutines.launch

/**
 * The cart's buy button (as ClickHandler's cart branch): keeps the shown rows for the checkout
 * screen and has the server check the cart total; CheckoutStatusObserver opens checkout.
 */
class BuyClickHandler(private val fragment: CartFragment, private val list: List<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        @Suppress("UNCHECKED_CAST")
        fragment.cartItems = list as List<RecipeItem>
        // A total of 0 or less sends nothing to the server, though the rows above are still
        // stored.
        if (fragment.totalPrice > 0) {
            val viewModel = fragment.viewModel
            val total = fragment.totalPrice
            viewModel.viewModelScope.launch { viewModel.VerifyCheckoutCoroutine(total) }
        }
    }
}
