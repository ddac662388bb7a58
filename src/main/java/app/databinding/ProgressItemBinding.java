/*
 * Binds one product row from a ProductItem. setSummary stores the item and sets dirty bit 0x1,
 * while the constructor and invalidateAll set bit 0x2. executeBindings takes and clears the bits,
 * works out the discount label, its visibility and the final price, then loads the image and
 * writes the name, description and both prices. A positive discount shows the percent label and
 * the original price beside the reduced one. Otherwise both are hidden and the final price equals
 * the list price.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetra.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import support.ImageLoader;
import app.product.ProductItem;
import app.util.AppUtils;

public class ProgressItemBinding extends ProgressItemBaseBinding  {

    /**
     * Only the container is found by id, into slot 7; slot 0 is the root card and slots 1 to 6 are
     * the tagged views.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 7);
    }

    public ProgressItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indexes 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.imgIcon.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.txtCount.setTag(null);
        this.txtPercent.setTag(null);
        this.txtSubtitle.setTag(null);
        this.txtTitle.setTag(null);
        this.txtValue.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts with the full-rebind bit, so the first pass binds a null item: no image,
            // price 0 and hidden discount views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSummary(ProductItem Summary) {
        // Bit 0x1 marks the new item; the notification and the rebind request happen after the
        // lock is released.
        this.item = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductItem summary = this.item;
        long dirtySummary = 3L & dirtyFlags;
        double summaryDiscount = 0.0;
        int summaryPrice;
        String summaryName;
        String summaryImage;
        int txtPercentVisibility;
        String summaryDescription;
        String stringFormatSummaryPercent;
        boolean summaryHasDiscount;

        if (dirtySummary != 0L) {
            // A null summary binds discount 0.0 and price 0, so the discount branch is not taken.
            if (summary != null) {
                summaryPrice = summary.price;
                summaryName = summary.name;
                summaryDiscount = summary.discount;
                summaryImage = summary.image;
                summaryDescription = summary.description;
            } else {
                summaryDiscount = 0.0;
                summaryDescription = null;
                summaryName = null;
                summaryImage = null;
                summaryPrice = 0;
            }
            String summaryDiscountText = AppUtils.formatDecimal(summaryDiscount);
            // Only a discount above zero counts. A value of 0.0 or below hides the percent label
            // and the original price.
            summaryHasDiscount = summaryDiscount > 0.0;
            if (dirtySummary != 0L) {
                if (summaryHasDiscount) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // The label is AppUtils.formatDecimal of the discount followed by a percent sign.
            stringFormatSummaryPercent = summaryDiscountText + "%";
            txtPercentVisibility = summaryHasDiscount ? View.VISIBLE : View.GONE;
        } else {
            summaryHasDiscount = false;
            txtPercentVisibility = 0;
            stringFormatSummaryPercent = null;
            summaryName = null;
            summaryDescription = null;
            summaryImage = null;
            summaryPrice = 0;
        }

        // Bit 0x8 is set above only when this pass finds a positive discount, so applyDiscount
        // runs only for discounted items. Otherwise the value is 0 here and is replaced below.
        int summaryFinalPrice = (0x8L & dirtyFlags) != 0L ? AppUtils.applyDiscount(summaryPrice, summaryDiscount) : 0;
        long dirtyBindings = dirtyFlags & 3L;
        if (dirtyBindings != 0L) {
            // Without a discount the final price is the list price. For example, price 50000 with
            // discount 0.0 shows 50000 in the title and hides the subtitle.
            if (!summaryHasDiscount) {
                summaryFinalPrice = summaryPrice;
            }
        } else {
            summaryFinalPrice = 0;
        }

        if (dirtyBindings != 0L) {
            // The image value goes to ImageLoader.loadProductImage as it is, which is null for a
            // null item.
            ImageLoader.loadProductImage(this.imgIcon, summaryImage);
            TextViewBindingAdapter.setText(this.txtCount, summaryName);
            TextViewBindingAdapter.setText(this.txtPercent, stringFormatSummaryPercent);
            this.txtPercent.setVisibility(txtPercentVisibility);
            // The original price shares the percent label's visibility, so it appears only beside
            // a discount.
            AppUtils.setRupiahText(this.txtSubtitle, summaryPrice);
            this.txtSubtitle.setVisibility(txtPercentVisibility);
            // The title shows the final price after any discount.
            AppUtils.setRupiahText(this.txtTitle, summaryFinalPrice);
            TextViewBindingAdapter.setText(this.txtValue, summaryDescription);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sets only the full-rebind bit, so the whole row is rewritten on the next pass.
     */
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
