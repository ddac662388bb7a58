/*
 * Binds a CatalogItemViewModel's fields into four TextViews. The constructor maps five slots,
 * clears their tags, sets dirty bit 2 and requests a rebind. setData sets bit 1 and invalidateAll
 * bit 2. executeBindings clears the flags under the lock and, when either bit is set, writes
 * description to textOriginal, name to textDiscount and code to textOrder, and writes count as a
 * formatted amount to textFinal.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.catalog.ui.CatalogItemViewModel;
import app.util.AppUtils;
import com.quatetra.app.R;

public class PriceDetailItemBinding extends PriceDetailBinding {

    public long mDirtyFlags = -1L;

    public PriceDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private PriceDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 1, 4 and 3 become textOriginal, textDiscount, textFinal and textOrder; slot 0,
        // the root ConstraintLayout, is not kept by the superclass, so it is cast and cleared
        // locally below.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[3]);
        textOriginal.setTag(null);
        var constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        textDiscount.setTag(null);
        textFinal.setTag(null);
        textOrder.setTag(null);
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
        CatalogItemViewModel price = mPrice;

        // With a null model the three strings stay null and the amount passed to setRupiahText is
        // 0.
        int priceSold = 0;
        String priceUnit = null;
        String priceOriginal = null;
        String priceFinal = null;
        if ((flags & 3L) != 0) {
            if (price != null) {
                priceUnit = price.description;
                priceOriginal = price.name;
                priceFinal = price.code;
                priceSold = price.count;
            }
        }
        if ((flags & 3L) != 0) {
            BindingAdapters.setText(textOriginal, priceUnit);
            BindingAdapters.setText(textDiscount, priceOriginal);
            // count is an int, so it goes through AppUtils.setRupiahText instead of
            // BindingAdapters.setText.
            AppUtils.setRupiahText(textFinal, priceSold);
            BindingAdapters.setText(textOrder, priceFinal);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setData(CatalogItemViewModel price) {
        this.mPrice = price;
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
