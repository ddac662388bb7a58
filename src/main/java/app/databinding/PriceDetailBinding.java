/*
 * Abstract base holding four TextViews for a price detail and the current CatalogItemViewModel;
 * concrete bindings supply the views through the constructor and implement setData to store the
 * model and rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.catalog.ui.CatalogItemViewModel;

public abstract class PriceDetailBinding extends ViewDataBinding {

    /**
     * Written by the subclass setData and read on each rebind.
     */
    public CatalogItemViewModel mPrice;
    public final TextView textOriginal;
    public final TextView textDiscount;
    public final TextView textFinal;
    public final TextView textOrder;

    public PriceDetailBinding(Object component, View view, int id, TextView textOriginal, TextView textDiscount, TextView textFinal, TextView textOrder) {
        super(component, view, id);
        this.textOriginal = textOriginal;
        this.textDiscount = textDiscount;
        this.textFinal = textFinal;
        this.textOrder = textOrder;
    }

    public abstract void setData(CatalogItemViewModel price);
}
