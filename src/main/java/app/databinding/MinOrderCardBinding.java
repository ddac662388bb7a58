/*
 * Binds a discount card item to a card layout whose view fields and item field come from
 * CardItemBinding. executeBindings snapshots and clears the dirty bits, then a first pass reads
 * the item and decides three things. These are whether the minimum-order views show, whether the
 * expiry note is red, and which discount kind applies. A second pass reads that choice from the
 * local flags and builds the matching discount sentence. All values are then written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetra.app.R;

import adapters.BindingAdapters;
import app.util.AppUtils;
import support.ImageLoader;
import ui.item.CardItem;

public class MinOrderCardBinding extends CardItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The dash and time icon are found by id and fill slots 8 and 9 of the ten-slot bindings
        // array.
        sViewsWithIds.put(R.id.dash, 8);
        sViewsWithIds.put(R.id.iconTime, 9);
    }

    public MinOrderCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MinOrderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot casts must follow the parameter order of the CardItemBinding constructor,
        // because the views are passed positionally.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[1]
                , (View) bindings[8]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        // Clears the binding tags on the tagged views. The dash and time icon, found by id, are
        // not touched.
        this.cardRoot.setTag(null);
        this.imgPhoto.setTag(null);
        this.txtTitle.setTag(null);
        this.imgStatus.setTag(null);
        this.imgArrow.setTag(null);
        this.txtLabel.setTag(null);
        this.txtValue.setTag(null);
        this.txtNote.setTag(null);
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
        // mItem is inherited and is set by setCardItem below.
        CardItem cardItem = mItem;
        String cardItemImageUrl;
        String cardItemValue;
        boolean fixedDiscount;
        String expiredText;
        String minOrderText;
        int minOrderVisibility;
        int expiredColor;
        if ((dirtyFlags & 0x3L) != 0L) {
            int cardItemMinOrder;
            int cardItemMinOrderEnabled;
            String cardItemExpiredAt;
            int cardItemDiscountType;
            if (cardItem != null) {
                cardItemMinOrder = cardItem.minPurchase;
                cardItemMinOrderEnabled = cardItem.isActive;
                cardItemExpiredAt = cardItem.expiryDate;
                cardItemImageUrl = cardItem.imageUrl;
                cardItemValue = cardItem.name;
                cardItemDiscountType = cardItem.discountType;
            } else {
                cardItemExpiredAt = null;
                cardItemImageUrl = null;
                cardItemValue = null;
                cardItemDiscountType = 0;
                cardItemMinOrder = 0;
                cardItemMinOrderEnabled = 0;
            }
            String minOrderRupiah = AppUtils.formatRupiah(cardItemMinOrder);
            // Only an isActive value of exactly 1 enables the minimum-order views. Any other value
            // hides them with GONE.
            boolean minOrderEnabled = cardItemMinOrderEnabled == 1;
            expiredText = AppUtils.getExpiredText(cardItemExpiredAt);
            boolean expired = AppUtils.isExpired(cardItemExpiredAt);
            // A discountType of 1 counts as fixed. Every other value, including the 0 used for a
            // null item, takes the percentage path.
            fixedDiscount = cardItemDiscountType == 1;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= minOrderEnabled ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= expired ? 0x80L : 0x40L;
            }
            // 0x20: fixed amount discount, 0x10: percentage discount
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= fixedDiscount ? 0x20L : 0x10L;
            }
            // With a minimum purchase of 50000, the label reads "Min. Pemesanan " followed by
            // AppUtils.formatRupiah(50000).
            minOrderText = "Min. Pemesanan " + minOrderRupiah;
            minOrderVisibility = minOrderEnabled ? View.VISIBLE : View.GONE;
            // Expired items colour the note red, and others use the secondary text colour.
            expiredColor = ViewDataBinding.getColorFromResource(this.txtNote, expired ? R.color.colorRed : R.color.colorTextSecondary);
        } else {
            fixedDiscount = false;
            minOrderVisibility = 0;
            minOrderText = null;
            expiredColor = 0;
            cardItemImageUrl = null;
            cardItemValue = null;
            expiredText = null;
        }
        String percentDiscountText;
        String amountDiscountText;
        // Runs when bit 0x10 or 0x20 is set, which the first pass adds from the discount type. It
        // reads the item again for the discount name and value.
        if ((dirtyFlags & 0x30L) != 0L) {
            String cardItemDiscountName;
            int cardItemMaxDiscount;
            if (cardItem != null) {
                cardItemDiscountName = cardItem.discountName;
                cardItemMaxDiscount = cardItem.discountValue;
            } else {
                cardItemDiscountName = null;
                cardItemMaxDiscount = 0;
            }
            String discountPrefix = "Potongan " + cardItemDiscountName + " hingga ";
            // Example: name "X" and value 20 give "Potongan X hingga 20%" for a percentage. A
            // fixed amount gives the same prefix followed by AppUtils.formatRupiah(20).
            percentDiscountText = (dirtyFlags & 0x10L) != 0L
                    ? discountPrefix + cardItemMaxDiscount + "%"
                    : null;
            amountDiscountText = (dirtyFlags & 0x20L) != 0L
                    ? discountPrefix + AppUtils.formatRupiah(cardItemMaxDiscount)
                    : null;
        } else {
            amountDiscountText = null;
            percentDiscountText = null;
        }
        String discountText;
        if ((dirtyFlags & 0x3L) != 0L) {
            // Picks the sentence that matches the type. The other one was left null above.
            discountText = fixedDiscount ? amountDiscountText : percentDiscountText;
        } else {
            discountText = null;
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            ImageLoader.loadImageWithColorPlaceholder(this.imgPhoto, cardItemImageUrl);
            BindingAdapters.setText(this.txtTitle, discountText);
            // One visibility value drives the title, status icon, arrow and label, so the discount
            // sentence and the minimum-order line show or hide together.
            this.txtTitle.setVisibility(minOrderVisibility);
            this.imgStatus.setVisibility(minOrderVisibility);
            this.imgArrow.setVisibility(minOrderVisibility);
            this.txtLabel.setVisibility(minOrderVisibility);
            BindingAdapters.setText(this.txtLabel, minOrderText);
            BindingAdapters.setText(this.txtValue, cardItemValue);
            BindingAdapters.setText(this.txtNote, expiredText);
            // The note colour is set on each bind, so a reused card picks up the current item's
            // expiry state.
            this.txtNote.setTextColor(expiredColor);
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
    public void setCardItem(CardItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which executeBindings treats the same as an item
            // change.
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
