package app.transaction.model

/** The bank or payment line of an order row: name, icon and account number or courier detail. */
data class TransactionAddress(@JvmField val name: String, @JvmField val image: String, @JvmField val detail: String?)
