package app.voucher.item

import app.ui.ListItem

/** The detail of a voucher history entry: its number, status, date, recipient and delivery address. */
data class OrderStatusItem(
    @JvmField val number: Int,
    @JvmField val status: Int,
    @JvmField val date: String,
    @JvmField val name: String,
    @JvmField val address: String,
) : ListItem
