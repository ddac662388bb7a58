package app.transaction.model

import app.ui.ListItem

/** An order row of "my orders": totals, status, invoice, and the payment or courier line it shows. */
data class TransactionItem(
    @JvmField val id: Int,
    @JvmField val total: Int,
    @JvmField val statusName: String,
    @JvmField val orderStatus: Int,
    @JvmField val datetime: String,
    @JvmField val invoiceNumber: String,
    @JvmField val title: String,
    @JvmField val paymentMethod: Int,
    @JvmField val address: TransactionAddress,
    @JvmField val product: TransactionProduct,
    @JvmField val hasProduct: Boolean,
) : ListItem {
    /** The status code, as the order list's menu reads it. */
    val status: Int get() = orderStatus
}
