/*
 * Binds a catalog list row. The item is cast to CatalogItemViewModel, so any other ListItem throws
 * ClassCastException, and is then handed to the row's PriceDetailBinding; when the holder has no
 * binding, nothing happens.
 */
package app.catalog.ui;

import android.view.View;

import app.databinding.PriceDetailBinding;

import app.ui.BaseViewHolder;
import app.ui.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogItemViewHolder extends BaseViewHolder {
    public CatalogItemViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(ListItem data) {
        CatalogItemViewModel viewModel = (CatalogItemViewModel) data;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        PriceDetailBinding priceDetailBinding = (PriceDetailBinding) super.getBinding();
        if (priceDetailBinding != null) {
            priceDetailBinding.setData(viewModel);
        }
    }
}
