/*
 * Binds a RegionItem, held in the inherited mHeader field, to a title, a subtitle and an amount
 * view. setHeader stores the item and sets dirty bit 1, while the constructor and invalidateAll
 * set bit 2. executeBindings takes and clears the bits under the lock. When either is set it
 * copies name to textTitle and description to textSubtitle, and passes size through
 * AppUtils.setRupiahText to textAction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.region.item.RegionItem;
import adapters.BindingAdapters;
import app.util.AppUtils;
import com.quatetra.app.R;

public class ItemDetailBinding extends AbstractHeaderBinding {

    public long mDirtyFlags = -1L;

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four mapped slots are passed in the order 0, 3, 1, 2 to match the superclass
        // constructor's view order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[2]);
        layoutRoot.setTag(null);
        textTitle.setTag(null);
        textSubtitle.setTag(null);
        textAction.setTag(null);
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
        RegionItem regionHeader = mHeader;

        String regionSubtitle = null;
        // These defaults are what gets bound when mHeader is null: 0 goes to setRupiahText and
        // both strings stay null.
        int regionAction = 0;
        String regionTitle = null;
        if ((flags & 3L) != 0) {
            if (regionHeader != null) {
                regionSubtitle = regionHeader.description;
                regionTitle = regionHeader.name;
                regionAction = regionHeader.size;
            }
        }
        if ((flags & 3L) != 0) {
            BindingAdapters.setText(textTitle, regionTitle);
            BindingAdapters.setText(textSubtitle, regionSubtitle);
            // The amount is an int, so it is formatted by AppUtils.setRupiahText rather than
            // passed to BindingAdapters.setText.
            AppUtils.setRupiahText(textAction, regionAction);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setHeader(RegionItem header) {
        this.mHeader = header;
        synchronized (this) {
            // OR keeps any bit 2 still pending from invalidateAll, so a full rebind is not
            // downgraded.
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
