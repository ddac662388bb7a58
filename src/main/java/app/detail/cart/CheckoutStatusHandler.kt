/*
 * Acts on a checkout status for the cart fragment. On an accepted status it wraps the fragment's
 * items in a RecipeListResponse, opens CheckoutActivity with them and finishes the hosting
 * DetailActivity. Any other status shows its message as a toast.
 */
package app.detail.cart

import app.domain.result.RecipeListResponse
import com.quatetra.app.domain.entities.StatusEntity
import app.util.AppUtils
import com.quatetra.app.mvvm.checkout.CheckoutActivity
import com.quatetra.app.mvvm.detail.DetailActivity

class CheckoutStatusHandler(
    private val cartFragment: CartFragment
): Function1<StatusEntity,Unit> {
    override fun invoke(status: StatusEntity) {
        cartFragment.run {
            // Both conditions must hold: a status with success true but statusCode 1 still goes to
            // the toast branch.
            if (status.success && status.statusCode == 0) {
                val bundle = RecipeListResponse(items)
                startActivity(
                    CheckoutActivity.newIntent(
                        requireContext(),
                        bundle,
                        false
                    )
                )
                (activity as DetailActivity).finish()
            } else {
                AppUtils.showToast(requireContext(),status.message)
            }
        }
    }
}
