/*
 * Binds a TitleItem to a one-line row. setItem stores the item and a dirty bit, and
 * executeBindings writes the item's reason field into the title text view. The constructor maps
 * the two tagged views, clears their tags, registers on the root and schedules a full first bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetra.app.R;

import adapters.BindingAdapters;
import app.item.TitleItem;

public class TitleItemBinding extends TitleItemBaseBinding  {

    // 0x1: item changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public TitleItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two tagged slots and no id map: slot 0 holds the root layout and slot 1 the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private TitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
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
    public void setItem(TitleItem Item) {
        this.item = Item;
        synchronized(this) {
            // OR-ing bit 0x1 keeps any pending full-rebind bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear the flags under the lock, so a setItem during this pass is not
            // dropped.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        TitleItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

                // The text shown is reason. A null item leaves it null.
                if (item != null) {
                    // read Item.title
                    itemTitle = item.reason;
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.titleText, itemTitle);
        }
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags with 0x2, which the 0x3 mask in executeBindings treats the same
        // as a changed item.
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
