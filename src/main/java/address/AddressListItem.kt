package address

import app.ui.ListItem

/**
 * A saved address as the pickers list it: name is "pick name (phone)", address the short and long
 * parts joined; sortOrder is the address's region id and region its name.
 */
class AddressListItem(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val address: String,
    @JvmField val sortOrder: Int,
    @JvmField val region: String,
) : ListItem
