package app.ingredient.item

import app.ui.ListItem

/** A catalogue product found by the ingredient search, with its "1 Item - price unit" line. */
data class ProductItem(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val image: String,
    @JvmField val subtitle: String,
    @JvmField val quantity: Int,
) : ListItem
