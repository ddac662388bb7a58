/*
 * Binds a SectionViewModel's title into the section's header TextView. The constructor maps three
 * view slots, with the RecyclerView found through sViewsWithIds, sets dirty bit 2 and requests a
 * rebind. setData sets bit 1 and invalidateAll bit 2. executeBindings clears the flags under the
 * lock and writes the title when either bit is set; it does not touch the RecyclerView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.section.SectionViewModel;
import com.quatetra.app.R;

public class ListSectionItemBinding extends ListSectionBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no binding expression, so this table places it in slot 2
        // of the mapBindings result.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public long mDirtyFlags = -1L;

    public ListSectionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ListSectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1],
                (RecyclerView) bindings[2]);
        // Only the two views found by binding tags get their tags cleared; the RecyclerView was
        // found by its id.
        layoutRoot.setTag(null);
        textTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 makes the first executeBindings run the title assignment even when no section
            // has been set.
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
        SectionViewModel section = mSection;

        String sectionTitle = null;
        if ((flags & 3L) != 0) {
            if (section != null) {
                // A null section leaves the title null, which is still passed to setText.
                sectionTitle = section.title;
            }
        }
        if ((flags & 3L) != 0) {
            BindingAdapters.setText(textTitle, sectionTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setData(SectionViewModel section) {
        this.mSection = section;
        synchronized (this) {
            // OR-ing keeps any bit 2 that is still pending.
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
