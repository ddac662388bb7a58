/*
 * Binds an ordered product to its row. setOrder stores the item, sets dirty bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock. When bit 0x1 or 0x2 is
 * set, it builds an image URL, a quantity-and-name line and a price-and-unit line, then writes
 * them and the note into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatetra.app.R;

import adapters.BindingAdapters;
import support.ImageLoader;
import app.ingredient.IngredientItem;

public class ProductItemBinding extends ProductItemBaseBinding {

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        // All five views are found by binding tag, so no id map is given. Slot 0 is the root
        // layout and slot 1 the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]);
        this.rootLayout.setTag(null);
        this.productImage.setTag(null);
        this.nameText.setTag(null);
        this.quantityText.setTag(null);
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int orderQuantity = 0;
        IngredientItem order = mOrder;
        // Quantity 0 and price 0.0 stay as the values used when no order is set.
        double orderPrice = 0.0;
        String orderImageFileName = null;
        String orderNote;
        String priceWithUnit;
        String quantityWithName;

        if ((dirtyFlags & 0x3L) != 0L) {
            String orderUnit;
            String orderName;
            if (order != null) {
                // Each field is copied once here, and the strings below are built from these
                // locals rather than from the item.
                orderQuantity = order.quantity;
                orderUnit = order.unit;
                orderName = order.name;
                orderImageFileName = order.imageFileName;
                orderNote = order.note;
                orderPrice = order.price;
            } else {
                orderUnit = null;
                orderName = null;
                orderNote = null;
            }
            // Example: quantity 2, name "Salt", price 1500.0 and unit "kg" give "(x2) Salt" and
            // "1500.0 kg". The price is a double, so Java prints it with a decimal part.
            String quantityPrefix = "(x" + orderQuantity;
            // Fixed URL prefix plus the image file name. With no order, the name part is the text
            // "null" from string concatenation.
            orderImageFileName = "https://images.example/storage/assets/images/products/100/" + orderImageFileName;
            String priceText = orderPrice + " ";
            String quantityLabel = quantityPrefix + ") ";
            priceWithUnit = priceText + orderUnit;
            quantityWithName = quantityLabel + orderName;
        } else {
            quantityWithName = null;
            priceWithUnit = null;
            orderNote = null;
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            ImageLoader.loadImageWithPlaceholder(this.productImage, orderImageFileName);
            // The name view gets the quantity-and-name line, the quantity view gets the note, and
            // the price view gets the price line.
            BindingAdapters.setText(this.nameText, quantityWithName);
            BindingAdapters.setText(this.quantityText, orderNote);
            BindingAdapters.setText(this.priceText, priceWithUnit);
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
    public void setOrder(IngredientItem order) {
        this.mOrder = order;
        synchronized (this) {
            // Setting bit 0x1 under the lock keeps it from being lost if executeBindings is
            // clearing the flags on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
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
