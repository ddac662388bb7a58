/*
 * Binds a RecipeItem to a cart-style row with quantity controls and an optional discount.
 * executeBindings reads cookTime as the quantity, likes as the stock limit, servings as the price
 * and rating as the discount percent. From these it derives button clickability, the quantity
 * text, the discount label, the discounted price and whether the label and original price show.
 * setItem sets bit 0x1, invalidateAll and the constructor set 0x2, and one locked read consumes
 * them before any view is touched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.recipe.item.RecipeItem;
import support.ImageLoader;
import app.util.AppUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatetra.app.R;

public class CartItemBinding2 extends FormBaseBinding {

    /**
     * Lets mapBindings place the views with ids viewOption and btnDelete at indices 9 and 10 by
     * id; those two are not among the views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.viewOption, 9);
        viewIds.put(R.id.btnDelete, 10);
    }

    public long mDirtyFlags = -1L;
    public CartItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 11 entries: the root at 0, the eight views at 1 to 8 that the constructor clears, and
        // the two id-mapped views at 9 and 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private CartItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[10], (ImageButton) bindings[6],
                (ImageButton) bindings[8], (RoundedImageView) bindings[1], (TextView) bindings[5],
                (EditText) bindings[7], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (LinearLayout) bindings[9]);

        shareButton.setTag(null);
        favoriteButton.setTag(null);
        photoImage.setTag(null);
        nameText.setTag(null);
        inputField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        labelText.setTag(null);
        hintText.setTag(null);
        valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // 0x2 marks every binding as invalid
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        RecipeItem item = this.item;
        int itemPrice = 0;
        double itemDiscount = 0.0;
        java.lang.String itemImageUrl = null;
        java.lang.String itemName = null;
        java.lang.String stringQuantity = null;
        boolean hasDiscount = false;
        boolean canDecrease = false;
        boolean canIncrease = false;
        int discountVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            int itemQuantity = 0;
            int itemStock = 0;
            // A null item keeps every value at its default: quantity 0 shows as "0", both buttons
            // become unclickable because 0 > 0 and 0 < 0 are false, and there is no discount.
            if (item != null) {
                itemQuantity = item.cookTime;
                itemStock = item.likes;
                itemPrice = item.servings;
                itemDiscount = item.rating;
                itemImageUrl = item.cover;
                itemName = item.title;
            }
            stringQuantity = String.valueOf(itemQuantity);
            // Decrease is allowed only above zero and increase only below stock; with quantity 5
            // and stock 5, canIncrease is false, so the button given canIncrease stops taking
            // clicks.
            canDecrease = itemQuantity > 0;
            canIncrease = itemQuantity < itemStock;
            // Strictly positive: a rating of 0.0 or below counts as no discount.
            hasDiscount = itemDiscount > 0.0;
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x20 and 0x80 request the discount label and the discounted price
                if (hasDiscount) {
                    // Only the discount branch adds 0x20 and 0x80, so the two blocks below run
                    // only for a positive rating.
                    dirtyFlags |= 0x8L | 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L;
                }
            }
            discountVisibility = hasDiscount ? View.VISIBLE : View.GONE;
        }

        java.lang.String stringDiscountLabel = null;
        if ((dirtyFlags & 0x20L) != 0) {
            // The label is the fixed word "Diskon ", the percent as rendered by formatDecimal, and
            // "%".
            stringDiscountLabel = "Diskon " + AppUtils.formatDecimal(itemDiscount) + "%";
        }
        int discountedPrice = 0;
        if ((dirtyFlags & 0x80L) != 0) {
            // applyDiscount receives the integer price and the percent; its integer result is what
            // hintText will show.
            discountedPrice = AppUtils.applyDiscount(itemPrice, itemDiscount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a discount the label is empty and the shown price equals the original: price
            // 50000 with rating 0 yields discountedPrice 50000.
            if (!hasDiscount) {
                stringDiscountLabel = "";
            }
            if (!hasDiscount) {
                discountedPrice = itemPrice;
            }
        } else {
            stringDiscountLabel = null;
            discountedPrice = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.shareButton.setClickable(canDecrease);
            this.favoriteButton.setClickable(canIncrease);
            ImageLoader.loadImageWithPlaceholder(this.photoImage, itemImageUrl);
            BindingAdapters.setText(this.nameText, stringDiscountLabel);
            // nameText carries the discount label and valueText the original price, and both are
            // hidden with GONE when there is no discount; hintText always shows the price after
            // any discount, both amounts going through setRupiahText.
            this.nameText.setVisibility(discountVisibility);
            BindingAdapters.setText(this.inputField, stringQuantity);
            BindingAdapters.setText(this.labelText, itemName);
            AppUtils.setRupiahText(this.hintText, discountedPrice);
            AppUtils.setRupiahText(this.valueText, itemPrice);
            this.valueText.setVisibility(discountVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(RecipeItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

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
