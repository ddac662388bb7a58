package app.orderdetail

import android.view.View
import com.quatetra.app.mvvm.transaction.detail.TransactionDetailActivity

// Mode 0 closes the detail screen, any other mode toggles the product list.
class DetailClickListener(private val fragment: TransactionDetailFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            // The cast assumes TransactionDetailActivity hosts the fragment; any other host throws
            // ClassCastException.
            0 -> {
                (fragment.activity as TransactionDetailActivity).onBackPressed()
            }
            else -> {
                // Only the button flips the flag, so a refresh keeps the list as it is shown.
                fragment.showingAllProducts = !fragment.showingAllProducts
                fragment.toggleProductList()
            }
        }
    }
}
