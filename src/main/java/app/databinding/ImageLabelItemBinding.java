/*
 * Binds an ImageLabelData's label into the single label TextView. The constructor maps a two-slot
 * view array, sets dirty bit 2 and requests a rebind. setData sets bit 1 and invalidateAll resets
 * the flags to bit 2. executeBindings clears the flags under the lock and writes the label when
 * either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import items.ImageLabelData;
import com.quatetra.app.R;

public class ImageLabelItemBinding extends ImageLabelBinding {

    public long mDirtyFlags = -1L;

    public ImageLabelItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is passed: both views, the root and the label, are found through their
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageLabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        layoutRoot.setTag(null);
        textLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 forces the first pass to write the label even if setData is never called; with
            // no data it writes null.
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
        ImageLabelData imageLabel = mImageLabel;

        String imageLabelValue = null;
        // A null item leaves imageLabelValue null, and that null is passed to setText as is.
        if ((flags & 3L) != 0) {
            if (imageLabel != null) {
                imageLabelValue = imageLabel.label;
            }
        }
        if ((flags & 3L) != 0) {
            BindingAdapters.setText(textLabel, imageLabelValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setData(ImageLabelData imageLabel) {
        this.mImageLabel = imageLabel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a pending bit 1 is replaced, which changes nothing because bit 2
            // alone already passes each (flags & 3) test.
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
