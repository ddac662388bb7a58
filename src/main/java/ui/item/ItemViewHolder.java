/*
 * View holder that binds a CardItem to its CardItemBinding; ItemListener declares the onAction
 * callback for an item.
 */
package ui.item;

import android.view.View;

import app.databinding.CardItemBinding;
import app.ui.BaseViewHolder;
import app.ui.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends BaseViewHolder {

    public interface ItemListener {
        void onAction(CardItem item);
    }

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListItem listItem) {
        // bind expects a CardItem: any other ListItem fails the cast, and when there is no binding
        // nothing is set.
        CardItem viewModel = (CardItem) listItem;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        CardItemBinding binding = (CardItemBinding) getBinding();
        if (binding != null) {
            binding.setCardItem(viewModel);
        }
    }
}
