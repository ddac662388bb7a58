/*
 * Binds an ExpandableData to an expandable row. The public constructor maps the inflated view tree
 * into a five-slot array, hands the views to ExpandableItemBinding, and schedules a first rebind.
 * setData stores the data and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings
 * later takes and clears those bits under the object lock and, if either is set, writes the
 * HTML-formatted title and the plain description. mDirtyFlags is the state these methods share,
 * and each method that changes it then calls requestRebind.
 */
package app.databinding;

import android.content.Context;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.expandable.ExpandableData;
import com.quatetra.app.R;
import org.sufficientlysecure.htmltextview.HtmlFormatter;
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder;
import org.sufficientlysecure.htmltextview.HtmlResImageGetter;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ExpandableInfoItemBinding extends ExpandableItemBinding {

    /**
     * Maps view ids that have no binding expression to their slots in the mapBindings array: icon
     * goes to index 3 and actionDescription to index 4, matching the casts in the private
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(com.quatetra.app.R.id.actionDescription, 4);
    }

    /**
     * Starts with every bit set; the private constructor replaces it with 2 before the first
     * rebind is requested.
     */
    public long mDirtyFlags = -1L;

    public ExpandableInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ExpandableInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slots 1 and 2 are the bound TextViews, and slots 3
        // and 4 come from sViewsWithIds.
        super(bindingComponent, root, 0, (ExpandableLayout) bindings[4], (ConstraintLayout) bindings[0],
                (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        layoutRoot.setTag(null);
        textTitle.setTag(null);
        textDescription.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from that view.
        root.setTag(com.quatetra.app.R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 marks everything dirty, so the first executeBindings fills the views even
            // before setData is called.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setData arriving during
            // binding sets a fresh bit and requests another pass instead of being lost.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ExpandableData expandable = mExpandable;

        String expandableDescription = null;
        String expandableTitle = null;
        // True for bit 1 (setData) or bit 2 (invalidateAll); with a null item both strings stay
        // null.
        if ((flags & 3L) != 0) {
            if (expandable != null) {
                expandableDescription = expandable.description;
                expandableTitle = expandable.title;
            }
        }
        if ((flags & 3L) != 0) {
            // The local named textDescription refers to textTitle, so the formatted title lands in
            // the title view; with a null title that view keeps whatever text it had.
            TextView textDescription = textTitle;
            // The title is HTML and is only applied when present
            if (expandableTitle != null) {
                HtmlFormatterBuilder htmlTitle = new HtmlFormatterBuilder();
                htmlTitle.setHtml(expandableTitle);
                Context htmlContext = textDescription.getContext();
                // HtmlResImageGetter lets image tags in the title resolve to drawables through the
                // view's Context.
                htmlTitle.setImageGetter(new HtmlResImageGetter(htmlContext));
                Spanned spannedText = HtmlFormatter.formatHtml(htmlTitle);
                textDescription.setText(spannedText);
            }
            // this.textDescription is the field, not the local above; the description, null
            // included, is passed to BindingAdapters.setText.
            BindingAdapters.setText(this.textDescription, expandableDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setData(ExpandableData expandable) {
        this.mExpandable = expandable;
        synchronized (this) {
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
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }
}
