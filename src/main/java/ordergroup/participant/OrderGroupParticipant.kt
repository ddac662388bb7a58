package ordergroup.participant

import app.ui.ListItem

/** A user found by the order-group search or invited into the group. */
data class OrderGroupParticipant(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val imageUrl: String,
    @JvmField val isInvited: Boolean,
) : ListItem
