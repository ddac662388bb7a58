package address

import app.ui.ListItem

/** A saved address as the address lists and the checkout show it. */
data class AddressListItem(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val address: String,
    @JvmField val sortOrder: Int,
    @JvmField val region: String,
) : ListItem
{
    /** The address's region id (city), sent with the order. */
    val cityId: Int get() = sortOrder
}
