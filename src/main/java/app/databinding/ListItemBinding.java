/*
 * Binds a RecipeItem's name and description to the primary and secondary text views of a list row.
 * setListItem sets bit 0x1, and invalidateAll or the constructor set 0x2, each followed by
 * requestRebind. executeBindings consumes the bits under the lock and writes both strings, which
 * are null when no item is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import recipe.item2.RecipeItem;

import com.quatetra.app.R;

public class ListItemBinding extends AbstractListItemBinding {

    public long mDirtyFlags = -1L;
    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3-entry array is cast by index: 0 root layout, 2 primary text, 1 secondary text.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[1]);

        layoutRoot.setTag(null);
        textPrimary.setTag(null);
        textSecondary.setTag(null);
        // Stores the binding under R.id.dataBinding so it can be fetched again from the root view.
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

        java.lang.String stringTitle = null;
        java.lang.String stringSubtitle = null;
        RecipeItem listItem = mListItem;


        // Mask 0x3 catches a model change or a full invalidation; with a null item both strings
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listItem != null) {
                // read listItem.title
                stringTitle = listItem.name;
                // read listItem.subtitle
                stringSubtitle = listItem.description;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.textPrimary, stringTitle);
            BindingAdapters.setText(this.textSecondary, stringSubtitle);
        }
    }

    /**
     * Reports pending work until the next executeBindings clears the flags.
     */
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
    public void setListItem(RecipeItem listItem) {
        this.mListItem = listItem;
        synchronized(this) {
            // OR preserves a pending 0x2, so an earlier invalidateAll is not narrowed to a
            // model-only update.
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
        return false;
    }
}
