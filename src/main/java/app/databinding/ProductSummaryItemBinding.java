/*
 * Binds a LabelItem into a summary row with a formatted amount, a count-and-unit label and a name.
 * setData sets dirty bit 1, while the constructor and invalidateAll set bit 2. executeBindings
 * clears the flags under the lock. When either bit is set, it builds the label from the item's
 * height and tag, formats width through AppUtils.setRupiahText into textCount, and writes name
 * into textView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.label.LabelItem;
import app.util.AppUtils;
import com.quatetra.app.R;

public class ProductSummaryItemBinding extends ProductSummaryBinding {

    public long mDirtyFlags = -1L;

    public ProductSummaryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ProductSummaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 1 become textCount, textLabel and textView, following the superclass
        // parameter order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[1]);
        layoutRoot.setTag(null);
        textCount.setTag(null);
        textLabel.setTag(null);
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LabelItem summary = mSummary;

        int summaryCount = 0;
        int summaryPrice = 0;
        String summarySubtitle = null;
        String summaryLabel = null;
        if ((flags & 3L) != 0) {
            if (summary != null) {
                // height serves as the count and width as the amount; both stay 0 when the item is
                // null.
                summaryCount = summary.height;
                summarySubtitle = summary.name;
                summaryLabel = summary.tag;
                summaryPrice = summary.width;
            }
            String postfix = " ";
            // The label joins count and tag with one space; for example, height 3 and tag "pcs"
            // give "3 pcs", and a null item gives "0 null" because string concatenation renders a
            // null reference as "null".
            summaryLabel = summaryCount + postfix + summaryLabel;
        }
        if ((flags & 3L) != 0) {
            // The amount taken from width is shown in textCount.
            AppUtils.setRupiahText(textCount, summaryPrice);
            BindingAdapters.setText(textLabel, summaryLabel);
            BindingAdapters.setText(textView, summarySubtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setData(LabelItem summary) {
        this.mSummary = summary;
        // OR keeps any bit 2 still pending from invalidateAll.
        synchronized (this) {
            mDirtyFlags |= 1L;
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
