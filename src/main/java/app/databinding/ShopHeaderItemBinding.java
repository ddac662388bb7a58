/*
 * Binds a HeaderData into a header's two TextViews. The constructor maps four slots, with the
 * divider found through sViewsWithIds, sets dirty bit 2 and requests a rebind. setData sets bit 1
 * and invalidateAll bit 2. executeBindings clears the flags under the lock and, when either bit is
 * set, writes header.title to textTitle and header.subtitle to textSubtitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.header.HeaderData;
import com.quatetra.app.R;

public class ShopHeaderItemBinding extends ShopHeaderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no binding expression, so it is placed in slot 3.
        sViewsWithIds.put(R.id.divider, 3);
    }

    public long mDirtyFlags = -1L;

    public ShopHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ShopHeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes textTitle and slot 1 becomes textSubtitle.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (View) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1]);
        layoutRoot.setTag(null);
        textTitle.setTag(null);
        textSubtitle.setTag(null);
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
        HeaderData header = mHeader;

        String headerSubtitle = null;
        String headerTitle = null;
        if ((flags & 3L) != 0) {
            if (header != null) {
                // headerSubtitle holds header.title and is written to textTitle; headerTitle holds
                // header.subtitle and is written to textSubtitle.
                headerSubtitle = header.title;
                headerTitle = header.subtitle;
            }
        }
        if ((flags & 3L) != 0) {
            BindingAdapters.setText(textTitle, headerSubtitle);
            BindingAdapters.setText(textSubtitle, headerTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setData(HeaderData header) {
        this.mHeader = header;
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
        return false;
    }
}
