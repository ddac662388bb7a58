/*
 * Binds a status row whose variable, an EmptyViewModel, is held in the inherited mTitle field.
 * setTitle stores it and sets dirty bit 1, while the constructor and invalidateAll set bit 2.
 * executeBindings clears the flags under the lock and, when either bit is set, passes null to
 * BindingAdapters.setText for textSubtitle, whatever model is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.empty.EmptyViewModel;
import com.quatetra.app.R;

public class StatusLabelBinding extends AbstractTitleBinding {

    public long mDirtyFlags = -1L;

    public StatusLabelBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root and the subtitle view, both found through binding tags, so no id
        // table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private StatusLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        layoutRoot.setTag(null);
        textSubtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first pass run even if setTitle is never called.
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
        EmptyViewModel emptyTitle = mTitle;

        if ((flags & 3L) != 0) {
            // The text passed here is null on every pass, so each rebind writes null to
            // textSubtitle.
            BindingAdapters.setText(textSubtitle, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setTitle(EmptyViewModel title) {
        this.mTitle = title;
        synchronized (this) {
            // OR keeps any bit 2 still pending from invalidateAll.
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
        // Returning false means no observed field change ever triggers a rebind here.
        return false;
    }
}
