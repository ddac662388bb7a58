/*
 * Binds a banner row. bind casts the incoming ListItem to BannerItem, so any other item type
 * throws ClassCastException, then hands the item to the card's data binding if one exists.
 */
package app.banner;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.CardItemBaseBinding;
import app.ui.BaseViewHolder;
import app.ui.ListItem;

public final class BannerViewHolder extends BaseViewHolder {

    public BannerViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(ListItem viewModel) {
        BannerItem item = (BannerItem) viewModel;
        Intrinsics.checkNotNullParameter(item, "viewModel");

        CardItemBaseBinding binding = (CardItemBaseBinding) this.getBinding();

        if (binding != null) {
            binding.setItem(item);
        }
    }

    public interface BannerClickListener {
        void onBannerClick(BannerItem item);
    }
}
