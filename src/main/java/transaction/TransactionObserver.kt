/*
 * A function object to observe order counts with. It maps points, change and balance to tab
 * positions 0, 1 and 2.
 */
package transaction

import app.domain.result.PointsResponse
import com.quatetra.app.mvvm.transaction.TransactionActivity

/**
 * Shows the order counts (waiting for payment, in process, shipping) as badges on the first three
 * tabs; a count of 0 removes the badge.
 */
class TransactionObserver(private val activity: TransactionActivity) : (PointsResponse.PointsData) -> Unit {
    override fun invoke(count: PointsResponse.PointsData) {
        // A value of 3 at position 1 sets a badge of 3 on the second tab, while 0 or a negative
        // value clears that tab.
        listOf(count.points, count.change, count.balance).forEachIndexed { position, value ->
            if (value > 0) activity.updateTabBadge(position, value) else activity.clearTabView(position)
        }
    }
}
