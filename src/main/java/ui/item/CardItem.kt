/*
 * An immutable voucher record. As a data class it gets equals, hashCode and copy, and Serializable
 * lets it travel as a Bundle or Intent extra. JvmField exposes each property to Java as a public
 * field.
 */
package ui.item

import app.ui.ListItem
import java.io.Serializable

/** A voucher card: what the voucher lists show and the detail screen receives. */
data class CardItem(
    @JvmField val id: Int,
    @JvmField val imageUrl: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val expiryDate: String,
    @JvmField val stock: Int,
    @JvmField val category: Int,
    @JvmField val discountValue: Int,
    @JvmField val discountType: Int,
    @JvmField val points: Int,
    @JvmField val minPurchase: Int,
    @JvmField val isActive: Int,
    @JvmField val typeName: String,
    @JvmField val discountName: String,
    @JvmField val status: Int,
) : ListItem, Serializable {
    /** The names the voucher sheet reads: the expiry date, and whether the discount is flat (1). */
    val expiresAt: String get() = expiryDate
    /**
     * Returns discountType unchanged.
     */
    val applyTo: Int get() = discountType
}
