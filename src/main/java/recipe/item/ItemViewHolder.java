/*
 * View holder that binds a list item to its tile layout. bind casts the item to ItemViewModel, so
 * any other ListItem fails with a ClassCastException. It does nothing when the holder has no
 * binding.
 */
package recipe.item;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.AbstractTileBinding;
import app.ui.BaseViewHolder;
import app.ui.ListItem;

public final class ItemViewHolder extends BaseViewHolder {

    @Override
    public void bind(ListItem viewModel) {
        ItemViewModel item = (ItemViewModel) viewModel;
        Intrinsics.checkNotNullParameter(item, "viewModel");
        AbstractTileBinding boom = (AbstractTileBinding) getBinding();
        if (boom != null) boom.setTile(item);
    }

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Callback for item taps that receives the tapped item's view model.
     */
    public interface OnItemClickListener {
        void onItemClick(ItemViewModel item);
    }
}
