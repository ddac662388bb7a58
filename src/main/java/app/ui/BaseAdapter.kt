/*
 * Keeps the rows in a list that each setter swaps for a new one; the submit and clear variants
 * only delegate.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over [ListItem] rows; subclasses create and bind the holders. The setters take
 * any list, as the (type-erased) LiveData observers hand them over; its elements must be ListItems.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var items: List<ListItem> = emptyList()

    override fun getItemCount() = items.size

    /** Replaces the rows. */
    fun setItems(list: List<*>) {
        // Copies the list, so later changes to the caller's list do not alter the shown rows.
        items = ArrayList(list as List<ListItem>)
        notifyDataSetChanged()
    }

    /** Appends the rows (a next page). */
    fun addItems(list: List<*>) {
        val start = items.size
        items = items + list as List<ListItem>
        // Example: 10 rows plus 5 new ones notifies inserts at positions 10 to 14.
        notifyItemRangeInserted(start, list.size)
    }

    /** Replaces the rows: its callers hand the whole list. */
    fun submitList(list: List<*>) = setItems(list)

    fun clear() {
        items = emptyList()
        notifyDataSetChanged()
    }

    fun clearItems() = clear()

    fun submitItems(list: List<*>) = setItems(list)
}
