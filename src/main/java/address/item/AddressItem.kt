package address.item

import app.ui.ListItem
import java.io.Serializable

/** A saved address (address/me): a row of the address list, and what the edit sheet is given. */
data class AddressItem(
    @JvmField val id: Int?,
    @JvmField val address: String,
    @JvmField val longAddress: String,
    @JvmField val name: String,
    @JvmField val phone: String,
    @JvmField val regionId: Int?,
    @JvmField val cityId: Int?,
) : ListItem, Serializable
