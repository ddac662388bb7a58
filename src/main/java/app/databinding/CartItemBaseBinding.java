/*
 * Declares the abstract view holder for a cart row. It keeps the row's bound item and final
 * references to its delete button, root layout, product image and three text views. A subclass
 * implements the item setter and the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.recipe.ingredient.IngredientItem;

public abstract class CartItemBaseBinding extends ViewDataBinding {

    /**
     * The subclass reads this item on each rebind. The field is public and writable, so assigning
     * it directly skips the dirty marking that the setter does.
     */
    public IngredientItem mCartItem;
    public final android.widget.ImageButton deleteButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.makeramen.roundedimageview.RoundedImageView productImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView noteText;
    public final android.widget.TextView priceText;

    public CartItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton deleteButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.makeramen.roundedimageview.RoundedImageView productImage
        , android.widget.TextView nameText
        , android.widget.TextView noteText
        , android.widget.TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.rootLayout = rootLayout;
        this.productImage = productImage;
        this.nameText = nameText;
        this.noteText = noteText;
        this.priceText = priceText;
    }

    public abstract void setCartEntry(IngredientItem cartEntry);
}
