/*
 * Abstract base holding the views of an expandable row and its current ExpandableData; subclasses
 * supply the views through the constructor and implement setData to store the data and schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.expandable.ExpandableData;
import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableItemBinding extends ViewDataBinding {

    /**
     * Written by the subclass setData and read on each rebind.
     */
    public ExpandableData mExpandable;
    public final ExpandableLayout expandableLayout;
    public final ConstraintLayout layoutRoot;
    public final TextView textTitle;
    public final ImageView imageIcon;
    public final TextView textDescription;

    public ExpandableItemBinding(Object component, View view, int id, ExpandableLayout actionDescription, ConstraintLayout layoutRoot, TextView textTitle, ImageView imageIcon, TextView textDescription) {
        super(component, view, id);
        // The constructor parameter named actionDescription becomes the expandableLayout field.
        this.expandableLayout = actionDescription;
        this.layoutRoot = layoutRoot;
        this.textTitle = textTitle;
        this.imageIcon = imageIcon;
        this.textDescription = textDescription;
    }

    public abstract void setData(ExpandableData expandable);
}
