/*
 * Binds an address list item as a header with a title and subtitle, using the view fields and
 * header field inherited from HeaderItemBinding. setHeader stores the item, sets dirty bit 0x1 and
 * requests a rebind. When bit 0x1 or 0x2 is set, executeBindings writes the item's name as the
 * title and its address as the subtitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetra.app.R;

import adapters.BindingAdapters;
import address.AddressListItem;

public class SummaryBinding extends HeaderItemBinding {

    public SummaryBinding(DataBindingComponent bindingComponent, View root) {
        // All three views are found by binding tag, so no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]);
        this.txtTitle.setTag(null);
        this.layoutRoot.setTag(null);
        this.txtSubtitle.setTag(null);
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
        AddressListItem header = mHeader;
        String headerTitle = null;
        String headerSubtitle;

        // The item is read only when a bind is due and the item is non-null. Otherwise both values
        // stay null.
        if ((dirtyFlags & 0x3L) != 0L && header != null) {
            headerSubtitle = header.address;
            headerTitle = header.name;
        } else {
            headerSubtitle = null;
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            // Both texts are written on each due bind, so a null header passes null for both
            // texts.
            BindingAdapters.setText(this.txtTitle, headerTitle);
            BindingAdapters.setText(this.txtSubtitle, headerSubtitle);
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
    public void setHeader(AddressListItem header) {
        this.mHeader = header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which rewrites both texts on the next pass.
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
