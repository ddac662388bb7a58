/*
 * Declares the abstract view holder for a stats card. It keeps the bound product item and final
 * references to the root layout, icon image and five text views. setStats and the binding are left
 * to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.product.ProductItem;

public abstract class StatsItemBaseBinding extends ViewDataBinding {

    /**
     * The subclass reads this product on each rebind. Setting it through setStats also marks the
     * binding dirty.
     */
    public ProductItem mStats;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView percentText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView labelText;
    public final android.widget.TextView countText;

    /**
     * The views arrive in constructor order, so a subclass must pass its bindings slots in exactly
     * this sequence.
     */
    public StatsItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView iconImage
        , android.widget.TextView titleText
        , android.widget.TextView percentText
        , android.widget.TextView valueText
        , android.widget.TextView labelText
        , android.widget.TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.percentText = percentText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.countText = countText;
    }

    public abstract void setStats(ProductItem stats);
}
