/*
 * Binds an address item to two text lines. setDetail stores the item, sets dirty bit 0x1 and
 * requests a rebind. When bit 0x1 or 0x2 is set, executeBindings builds the first line from the
 * address and long address and the second from the name and phone, then writes both.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetra.app.R;

import adapters.BindingAdapters;
import address.item.AddressItem;

public class DetailItemBinding extends DetailItemBaseBinding {

    public DetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // All three views carry binding tags, so no id map is passed. Slot 0 is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]);
        this.firstText.setTag(null);
        this.rootLayout.setTag(null);
        this.secondText.setTag(null);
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
        AddressItem detail = mDetail;
        String firstTextValue = null;
        String secondTextValue;

        // firstTextValue first holds the name and is later overwritten with the address line, so
        // the order of these steps matters.
        if ((dirtyFlags & 0x3L) != 0L) {
            String detailNumber;
            String detailCode;
            String detailLabel;
            if (detail != null) {
                detailCode = detail.phone;
                detailLabel = detail.longAddress;
                firstTextValue = detail.name;
                detailNumber = detail.address;
            } else {
                detailNumber = null;
                detailCode = null;
                detailLabel = null;
            }
            // Example: name "A", phone "1", address "12" and long address "Main St" give "12. Main
            // St" and "A (1)".
            String nameWithParen = firstTextValue + " (";
            String numberWithDot = detailNumber + ". ";
            String nameWithCode = nameWithParen + detailCode;
            // With a null item every part is null, and Java concatenation turns the lines into
            // "null. null" and "null (null)".
            firstTextValue = numberWithDot + detailLabel;
            secondTextValue = nameWithCode + ")";
        } else {
            secondTextValue = null;
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.setText(this.firstText, firstTextValue);
            BindingAdapters.setText(this.secondText, secondTextValue);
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
    public void setDetail(AddressItem detail) {
        this.mDetail = detail;
        synchronized (this) {
            // This marks only the item bit, whereas invalidateAll replaces all bits with 0x2.
            // Either one makes executeBindings write both lines.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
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
