/*
 * Holds a title layout's root and subtitle label, fixed by the constructor, and an mTitle slot
 * typed as EmptyViewModel; setTitle is abstract, leaving the storing and binding of that model to
 * a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.empty.EmptyViewModel;

public abstract class AbstractTitleBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;
    public final TextView textSubtitle;
    public EmptyViewModel mTitle;

    public AbstractTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutRoot, TextView textSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textSubtitle = textSubtitle;
    }
    public abstract void setTitle(EmptyViewModel title);
}
