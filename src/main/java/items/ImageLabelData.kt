package items

import app.ui.ListItem

/** A village found by the address search: its id and its one-line label. */
data class ImageLabelData(@JvmField val id: Int, @JvmField val label: String) : ListItem
