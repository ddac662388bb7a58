package app.item

import app.ui.ListItem

/** A cancel reason: its type (0 for "write another reason") and its text. */
data class TitleItem(@JvmField val type: Int, @JvmField val reason: String) : ListItem
