/*
 * Sets tab titles from a string array by position. The secondary constructors pick the orders
 * array or the vouchers array from the given activity's resources.
 */
package transaction

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quatetra.app.R
import com.quatetra.app.mvvm.transaction.TransactionActivity
import com.quatetra.app.mvvm.voucher.main.VoucherActivity

/** Tab titles of the orders screen (one per order status) and of the vouchers screen. */
class TabTitleStrategy(private val titles: Array<String>) : TabLayoutMediator.TabConfigurationStrategy {
    constructor(activity: TransactionActivity) : this(activity.resources.getStringArray(R.array.transaction_tabs))
    constructor(activity: VoucherActivity) : this(activity.resources.getStringArray(R.array.voucher_tabs))

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The array has to hold at least as many titles as the pager has pages, or this throws
        // ArrayIndexOutOfBoundsException.
        tab.text = titles[position]
    }
}
