/*
 * Binds a NotificationItem's title to a single text view inside a root layout, using the same flag
 * scheme as the other bindings. setItem sets 0x1, invalidateAll and the constructor set 0x2, and
 * executeBindings writes the title whenever either bit was pending, passing null when no item is
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import notificationitem.NotificationItem;

import com.quatetra.app.R;

public class ItemBadgeBinding extends ListTitleBaseBinding {

    public long mDirtyFlags = -1L;
    public ItemBadgeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 2 views, cast in the private constructor as the root layout at index
        // 0 and the title text at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);

        rootLayout.setTag(null);
        titleText.setTag(null);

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
            // The snapshot-and-clear under the lock lets setItem run during a pass without its bit
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String stringTitle = null;
        NotificationItem item = mItem;


        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                stringTitle = item.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.titleText, stringTitle);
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
    public void setItem(NotificationItem item) {
        this.mItem = item;
        synchronized(this) {
            // Sets bit 0x1 without clearing 0x2, so a pending full invalidation still counts.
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
        // No observable field is registered, as the constructor passes 0 local fields, so this
        // always returns false.
        return false;
    }
}
