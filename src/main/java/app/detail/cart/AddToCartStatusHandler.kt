/*
 * Shows a success message after an item is added to the cart. When the status is true, it builds a
 * long Snackbar on the parent DetailFragment's container with a "see cart" action, styles it,
 * anchors it to the bottom navigation and then calls close() on the cart fragment. When the status
 * is false, it does nothing.
 */
package app.detail.cart

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.quatetra.app.R
import app.util.AppUtils

class AddToCartStatusHandler(
    private val cartFragment: CartFragment
): Function1<Boolean,Unit> {
    override fun invoke(status: Boolean) {
        cartFragment.run {
            if (status) {
                // The cast throws if the CartFragment is hosted under any parent other than
                // DetailFragment. The `!!` below throws if the parent has no view or no container
                // view.
                val parent = parentFragment as DetailFragment
                val snackbar = Snackbar.make(
                    parent.view?.findViewById<View>(R.id.container)!!,
                    parent.getString(R.string.text_success_add_cart),
                    Snackbar.LENGTH_LONG
                ).setAction(
                    R.string.text_see_cart,
                    ProductFragmentClickListener(parent,1)
                )
                val textColor = ContextCompat.getColor(parent.requireContext(), R.color.colorAccent)
                snackbar.setActionTextColor(textColor)
                AppUtils.applySnackbarFonts(snackbar)
                // If bottomNav is not found, the anchor is null and the Snackbar uses its default
                // position.
                snackbar.anchorView = parent.view?.findViewById<View>(R.id.bottomNav)
                snackbar.setAnimationMode(0)
                val bgColor = ColorStateList.valueOf(
                    ContextCompat.getColor(parent.requireContext(),R.color.colorToast)
                )
                snackbar.view.setBackgroundTintList(bgColor)
                snackbar.show()
                // The Snackbar is built on the parent's view rather than the cart fragment's, and
                // close() runs only after show().
                close()
            }
        }
    }
}
