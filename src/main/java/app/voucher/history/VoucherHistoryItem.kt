package app.voucher.history

import app.ui.ListItem

/** A row of the voucher/point history. */
data class VoucherHistoryItem(
    @JvmField val id: Int,
    @JvmField val percentage: Int,
    @JvmField val validTo: String,
    @JvmField val minPurchase: Int,
) : ListItem
