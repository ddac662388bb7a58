package address.item

import app.ui.ListItem

/** A row of the saved-address list (address/me). */
data class AddressItem(
    @JvmField val id: Int,
    @JvmField val address: String,
    @JvmField val longAddress: String,
    @JvmField val pickName: String,
    @JvmField val pickPhone: String,
    @JvmField val width: Int,
    @JvmField val height: Int,
) : ListItem
