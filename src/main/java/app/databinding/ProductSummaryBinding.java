/*
 * Abstract base for a product summary row holding the root layout, three TextViews and the current
 * LabelItem; concrete bindings implement setData to store the item and rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.label.LabelItem;

public abstract class ProductSummaryBinding extends ViewDataBinding {

    /**
     * Written by the subclass setData and read on each rebind.
     */
    public LabelItem mSummary;
    public final ConstraintLayout layoutRoot;
    public final TextView textCount;
    public final TextView textLabel;
    public final TextView textView;

    public ProductSummaryBinding(Object component, View view, int id, ConstraintLayout layoutRoot, TextView textCount, TextView textLabel, TextView textView) {
        super(component, view, id);
        this.layoutRoot = layoutRoot;
        this.textCount = textCount;
        this.textLabel = textLabel;
        this.textView = textView;
    }

    public abstract void setData(LabelItem summary);
}
