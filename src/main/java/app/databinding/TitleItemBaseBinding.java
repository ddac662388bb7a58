/*
 * Abstract binding base for a single-title row. It keeps the root layout and one title text view,
 * and declares setItem so that a concrete subclass can take the TitleItem it shows.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.item.TitleItem;

public abstract class TitleItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    
    public TitleItem item;

    public TitleItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setItem(TitleItem item);
}
