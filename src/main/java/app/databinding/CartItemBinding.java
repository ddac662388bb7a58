/*
 * Binds one cart item to its row views. The constructor maps the inflated layout into a view array
 * and marks the binding dirty. setCartEntry stores an item, sets bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the bits under the instance lock. When bit 0x1 or 0x2
 * is set, it writes the image, quantity label, name and label into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatetra.app.R;

import adapters.BindingAdapters;
import support.ImageLoader;
import app.recipe.ingredient.IngredientItem;

public class CartItemBinding extends CartItemBaseBinding {

    /**
     * Maps a view id to its slot in the bindings array, for views found by id rather than by tag.
     * The delete button takes slot 5 of the six.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnDelete, 5);
    }

    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]);
        // Clears the binding tags on the tagged views once they are mapped. The delete button,
        // found by id, is not in this list.
        this.rootLayout.setTag(null);
        this.productImage.setTag(null);
        this.nameText.setTag(null);
        this.noteText.setTag(null);
        this.priceText.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be fetched
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 makes the first executeBindings write the views even before any item is set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under one lock. A setter call during the bind
            // therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int cartItemQuantity = 0;
        IngredientItem cartItem = mCartItem;
        String cartItemImageFileName = null;
        String cartItemNote;
        String cartItemPrice;
        String quantityLabel;

        if ((dirtyFlags & 0x3L) != 0L) {
            if (cartItem != null) {
                cartItemQuantity = cartItem.amount;
                cartItemPrice = cartItem.label;
                cartItemImageFileName = cartItem.image;
                cartItemNote = cartItem.name;
            } else {
                cartItemPrice = null;
                cartItemNote = null;
            }
            // An amount of 3 gives "(x3)". With no item the amount stays 0, giving "(x0)".
            String quantityPrefix = "(x" + cartItemQuantity;
            // The image URL is a fixed prefix plus the item's image field. A null item or image
            // leaves the text "null" at the end of the URL, since Java string concatenation
            // renders null that way.
            cartItemImageFileName = "https://images.example/storage/assets/images/products/100/" + cartItemImageFileName;
            quantityLabel = quantityPrefix + ")";
        } else {
            quantityLabel = null;
            cartItemPrice = null;
            cartItemNote = null;
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            ImageLoader.loadImageWithPlaceholder(this.productImage, cartItemImageFileName);
            // The name view receives the quantity label, the note view the item's name and the
            // price view its label.
            BindingAdapters.setText(this.nameText, quantityLabel);
            BindingAdapters.setText(this.noteText, cartItemNote);
            BindingAdapters.setText(this.priceText, cartItemPrice);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setCartEntry(IngredientItem cartEntry) {
        this.mCartItem = cartEntry;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartItem
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** The rows call the typed setters; no variable is set by id. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
