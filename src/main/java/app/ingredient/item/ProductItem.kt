/*
 * Search-result product that can be passed between screens as Serializable; name and property
 * simply read title and subtitle.
 */
package app.ingredient.item

import app.ui.ListItem
import java.io.Serializable

/**
 * A catalogue product found by the ingredient search, with its "1 Item - price unit" line; the
 * ingredient sheet reads it as name/property and counts its amount in qty.
 */
data class ProductItem(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val image: String,
    @JvmField val subtitle: String,
    @JvmField val quantity: Int,
) : ListItem, Serializable {
    val name: String get() = title
    val property: String get() = subtitle
    /**
     * Starts from quantity yet changes on its own; declared in the body, it is ignored by equals,
     * hashCode and copy.
     */
    var qty: Int = quantity
}
