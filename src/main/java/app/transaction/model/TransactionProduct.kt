package app.transaction.model

/** The product shown on an order row. */
data class TransactionProduct(@JvmField val name: String, @JvmField val image: String, @JvmField val count: Int)
