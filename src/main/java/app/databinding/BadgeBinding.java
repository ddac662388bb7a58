/*
 * Binds a LabelModel to a badge: executeBindings writes the label text and picks its colour from
 * the selected flag, using the primary colour when selected and the secondary text colour
 * otherwise. Changes flow as in the other bindings here: setLabel sets bit 0x1, invalidateAll sets
 * 0x2, a rebind is then requested, and the bits are consumed in one locked read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import label.LabelModel;

import com.quatetra.app.R;

public class BadgeBinding extends AbstractBadgeBinding {

    public long mDirtyFlags = -1L;
    public BadgeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 2 views, index 0 the root layout and index 1 the label, as the
        // private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private BadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);

        layoutRoot.setTag(null);
        textLabel.setTag(null);
        // Keeps this binding on the root under R.id.dataBinding so it can be recovered from the
        // view alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String stringText = null;
        int labelSelectedColorTextPrimaryColorTextSecondary = 0;
        LabelModel label = mLabel;
        boolean labelSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (label != null) {
                // read label.selected
                labelSelected = label.isSelected;
                // read label.text
                stringText = label.text;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(labelSelected) {
                    {
                        dirtyFlags |= 0x8L;
                    }
                }
                else {
                    {
                        dirtyFlags |= 0x4L;
                    }
                }
            }


            // read label.selected ? @color/colorPrimary : @color/colorTextSecondary
            labelSelectedColorTextPrimaryColorTextSecondary = (labelSelected) ? (ViewDataBinding.getColorFromResource(textLabel, R.color.colorPrimary)) : (ViewDataBinding.getColorFromResource(textLabel, R.color.colorTextSecondary));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.textLabel, stringText);
            // getColorFromResource resolves the colour id against the label's context into a
            // colour value, which setTextColor takes as is; a null label reads as unselected and
            // so gets colorTextSecondary.
            this.textLabel.setTextColor(labelSelectedColorTextPrimaryColorTextSecondary);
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
    public void setLabel(LabelModel label) {
        this.mLabel = label;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll, so a full rebind is not narrowed by a
            // later setLabel.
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
        // Zero local fields were passed to the super constructor, so no observable field is
        // watched and this always reports no change.
        return false;
    }
}
