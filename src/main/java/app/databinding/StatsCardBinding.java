/*
 * Binds a product item to a stats card with an optional discount. setStats stores the item, sets
 * dirty bit 0x1 and requests a rebind. executeBindings reads the price, name, discount, image and
 * description, and decides whether a discount exists. For a discounted item it computes the final
 * price through AppUtils.applyDiscount. It then writes the values into the views, hiding the
 * percent and original-price views when there is no discount.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetra.app.R;

import adapters.BindingAdapters;
import app.util.AppUtils;
import support.ImageLoader;
import app.product.ProductItem;

public class StatsCardBinding extends StatsItemBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The container is found by id, fills slot 7 of eight, and is passed to the base class as
        // the root layout.
        sViewsWithIds.put(R.id.container, 7);
    }

    public StatsCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private StatsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]);
        this.iconImage.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.percentText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.countText.setTag(null);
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
        ProductItem stats = mStats;
        double statsDiscountPercent = 0.0;
        int statsPrice;
        String statsTitle;
        String statsImageUrl;
        int percentVisibility;
        String statsLabel;
        String percentLabel;
        boolean hasDiscount;

        if ((dirtyFlags & 0x3L) != 0L) {
            if (stats != null) {
                statsPrice = stats.price;
                statsTitle = stats.name;
                statsDiscountPercent = stats.discount;
                statsImageUrl = stats.image;
                statsLabel = stats.description;
            } else {
                // A null item binds as price 0 and discount 0.0, so no discount is shown.
                statsDiscountPercent = 0.0;
                statsLabel = null;
                statsTitle = null;
                statsImageUrl = null;
                statsPrice = 0;
            }
            String formattedPercent = AppUtils.formatDecimal(statsDiscountPercent);
            // Any discount above 0.0 counts. A discount of 0.0 or a negative value binds as
            // undiscounted.
            hasDiscount = statsDiscountPercent > 0.0;
            // 0x8: discounted price needed, 0x4: plain price
            if ((dirtyFlags & 0x3L) != 0L) {
                if (hasDiscount) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // A discount of 25.0 gives AppUtils.formatDecimal(25.0) followed by "%".
            percentLabel = formattedPercent + "%";
            percentVisibility = hasDiscount ? View.VISIBLE : View.GONE;
        } else {
            hasDiscount = false;
            percentVisibility = 0;
            percentLabel = null;
            statsLabel = null;
            statsTitle = null;
            statsImageUrl = null;
            statsPrice = 0;
        }
        // The first pass adds the bit tested here for a discounted item. Otherwise the price is
        // copied unchanged just below.
        int finalPrice = (dirtyFlags & 0x8L) != 0L ? AppUtils.applyDiscount(statsPrice, statsDiscountPercent) : 0;
        if ((dirtyFlags & 0x3L) != 0L) {
            // Example: price 10000 with discount 0.0 gives a final price of 10000 and hides the
            // percent and original-price views.
            if (!hasDiscount) {
                finalPrice = statsPrice;
            }
        } else {
            finalPrice = 0;
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            ImageLoader.loadImageWithPlaceholder(this.iconImage, statsImageUrl);
            BindingAdapters.setText(this.titleText, statsTitle);
            BindingAdapters.setText(this.percentText, percentLabel);
            this.percentText.setVisibility(percentVisibility);
            // The value view shows the original price and shares the percent view's visibility.
            // The label view shows the final price.
            AppUtils.setRupiahText(this.valueText, statsPrice);
            this.valueText.setVisibility(percentVisibility);
            AppUtils.setRupiahText(this.labelText, finalPrice);
            // The count view receives the item's description.
            BindingAdapters.setText(this.countText, statsLabel);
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
    public void setStats(ProductItem stats) {
        this.mStats = stats;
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
            // Replaces pending bits with 0x2, so the next pass rewrites every view.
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
