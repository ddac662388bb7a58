/*
 * Binds an OptionModel's title and value to two text views in an option row. setOption sets bit
 * 0x1, and invalidateAll or the constructor set 0x2, each requesting a rebind. executeBindings
 * takes the bits under the lock and writes both strings when either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import option.OptionModel;

import com.quatetra.app.R;

public class OptionBinding extends AbstractOptionBinding {

    /**
     * Maps the iconCheck id to index 3 so mapBindings finds that image by id; nothing here binds a
     * value to it, and its tag is not cleared.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iconCheck, 3);
    }

    public long mDirtyFlags = -1L;
    public OptionBinding(DataBindingComponent bindingComponent, View root) {
        // Four entries: root layout at 0, value text at 1, title text at 2, check icon at 3,
        // matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private OptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (ImageView) bindings[3], (TextView) bindings[1]);

        layoutRoot.setTag(null);
        textTitle.setTag(null);
        textValue.setTag(null);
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
            // Reading and zeroing the flags together means a concurrent setOption leaves its bit
            // for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String stringTitle = null;
        OptionModel option = mOption;
        java.lang.String stringValue = null;


        if ((dirtyFlags & 0x3L) != 0) {
            if (option != null) {
                stringTitle = option.title;
                stringValue = option.value;
            }
        }
        // With no option set, both setText calls receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.textTitle, stringTitle);
            BindingAdapters.setText(this.textValue, stringValue);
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
    public void setOption(OptionModel option) {
        this.mOption = option;
        synchronized(this) {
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
