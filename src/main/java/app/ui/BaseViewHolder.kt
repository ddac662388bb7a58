/*
 * Row holder that attaches a data binding when the view has one. bindItem is the entry point: it
 * goes through onBind to bind, then flushes the binding.
 */
package app.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A row holder whose view, when inflated from a data-binding layout, carries its binding. */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** The row's binding; null when the row layout is not a data-binding layout (no layout tag). */
    val binding: ViewDataBinding? =
        if (itemView.tag is String) DataBindingUtil.bind<ViewDataBinding>(itemView) else null

    /** Binds [item] into the row and applies the binding at once. */
    fun bindItem(item: ListItem) {
        onBind(item)
        // Applies pending bindings now instead of on the next frame, so the row shows the new item
        // before it is measured.
        binding?.executePendingBindings()
    }

    open fun onBind(item: ListItem) = bind(item)

    open fun bind(item: ListItem) {}
}
