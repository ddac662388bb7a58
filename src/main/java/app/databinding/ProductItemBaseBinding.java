/*
 * Declares the abstract view holder for an ordered product row. It keeps the bound order item and
 * final references to its root layout, product image and name, quantity and price text views.
 * setOrder and the binding logic live in a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ingredient.IngredientItem;

public abstract class ProductItemBaseBinding extends ViewDataBinding {

    /**
     * This IngredientItem is imported from app.ingredient, a different package from the cart
     * row's. The two bindings therefore take different types.
     */
    public IngredientItem mOrder;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.makeramen.roundedimageview.RoundedImageView productImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView quantityText;
    public final android.widget.TextView priceText;

    public ProductItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.makeramen.roundedimageview.RoundedImageView productImage
        , android.widget.TextView nameText
        , android.widget.TextView quantityText
        , android.widget.TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.productImage = productImage;
        this.nameText = nameText;
        this.quantityText = quantityText;
        this.priceText = priceText;
    }

    public abstract void setOrder(IngredientItem order);
}
