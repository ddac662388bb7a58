/*
 * Abstract binding base for a notification row. It keeps final references to the root layout and
 * the title and subtitle text views, and declares setItem so that a concrete subclass can take the
 * NotificationItem it renders.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.notification2.NotificationItem;

public abstract class DotItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    
    public NotificationItem item;

    public DotItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, View dot, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(NotificationItem item);
}
