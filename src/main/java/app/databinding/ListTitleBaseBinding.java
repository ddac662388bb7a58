/*
 * Abstract binding base for a title-only row. It keeps the root layout and one title text view,
 * declares setItem taking a NotificationItem from the notificationitem package, and holds an mItem
 * field for the value a concrete subclass renders.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import notificationitem.NotificationItem;

public abstract class ListTitleBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    
    public NotificationItem mItem;

    public ListTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setItem(NotificationItem item);
}
