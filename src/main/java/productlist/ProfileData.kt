package productlist

import app.ui.ListItem

/** A product line of an order detail; status holds "discount unit", showInfo marks a unit weight of 1. */
data class ProfileData(
    @JvmField val imageUrl: String,
    @JvmField val name: String,
    @JvmField val status: String,
    @JvmField val quantity: Int,
    @JvmField val price: Int,
    @JvmField val showInfo: Boolean,
    @JvmField val discount: Double,
) : ListItem
