/*
 * Holds a badge layout's root and label views, fixed at construction, and the LabelModel that
 * setLabel stores; the subclass reads that model when it binds and derives the label colour from
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import label.LabelModel;

public abstract class AbstractBadgeBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;
    public final TextView textLabel;
    public LabelModel mLabel;

    public AbstractBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutRoot, TextView textLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textLabel = textLabel;
    }
    public abstract void setLabel(LabelModel label);
}
