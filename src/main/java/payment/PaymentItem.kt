package payment

import app.ui.ListItem

/** A payment method of the payment sheet; min and max bound the order total it accepts. */
data class PaymentItem(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val image: String,
    @JvmField val type: Int,
    @JvmField val code: String,
    @JvmField val min: Int,
    @JvmField val max: Int,
    @JvmField val sort: Int,
    @JvmField val isInstant: Boolean,
    @JvmField val isEnabled: Boolean,
) : ListItem
