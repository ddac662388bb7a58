/*
 * Abstract base for a shop header holding the root layout, title and subtitle TextViews and the
 * current HeaderData; the constructor also accepts a divider view, and setData is left to concrete
 * bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.header.HeaderData;

public abstract class ShopHeaderBinding extends ViewDataBinding {

    public HeaderData mHeader;
    public final ConstraintLayout layoutRoot;
    public final TextView textTitle;
    public final TextView textSubtitle;

    public ShopHeaderBinding(Object component, View view, int id, ConstraintLayout layoutRoot, View viewDivider, TextView textTitle, TextView textSubtitle) {
        super(component, view, id);
        this.layoutRoot = layoutRoot;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    public abstract void setData(HeaderData header);
}
