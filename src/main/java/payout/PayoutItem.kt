package payout

import app.ui.ListItem

/** A profile row: which field (1 name, 2 email, 3 phone, 4 birth date, 5 gender), its label and value. */
data class PayoutItem(@JvmField val status: Int, @JvmField val title: String, @JvmField val description: String) : ListItem
