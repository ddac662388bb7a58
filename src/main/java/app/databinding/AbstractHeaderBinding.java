/*
 * Holds a header layout's root and its title, subtitle and action text views as final fields fixed
 * by the constructor, plus an mHeader slot of type RegionItem. setHeader is left abstract, so a
 * concrete subclass decides how the model is stored and bound to the three labels.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.region.item.RegionItem;

public abstract class AbstractHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public final TextView textAction;
    public RegionItem mHeader;

    public AbstractHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutRoot, TextView textTitle, TextView textSubtitle,
        TextView textAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textAction = textAction;
    }
    public abstract void setHeader(RegionItem header);
}
