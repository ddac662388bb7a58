/*
 * Holds one label row. selected and name are getters over isSelected and text, so they follow
 * later changes to isSelected.
 */
package label

import app.ui.ListItem

/** A selectable label row: its text, whether it is chosen, and the sort order it stands for. */
class LabelModel(
    @JvmField val text: String,
    @JvmField val orderType: Int,
    @JvmField var isSelected: Boolean = false
) : ListItem {
    val selected: Boolean get() = isSelected
    val name: String get() = text
}
