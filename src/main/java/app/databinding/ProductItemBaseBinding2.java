/*
 * Abstract binding base for a product row. The constructor stores final references to the root
 * layout, a rounded avatar image and the title and subtitle text views. setItem is declared so
 * that a concrete subclass can take the ProductItem it displays.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.ingredient.item.ProductItem;

public abstract class ProductItemBaseBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RoundedImageView avatarImage;
    public final TextView subtitleText;
    public final TextView titleText;
    
    public ProductItem item;

    /**
     * titleText precedes subtitleText in the parameters, so a subclass must pass them in that
     * order.
     */
    public ProductItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, RoundedImageView avatarImage, TextView titleText,
        TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(ProductItem item);
}
