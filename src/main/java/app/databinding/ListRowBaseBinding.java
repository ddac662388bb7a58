/*
 * Abstract binding base for a list row showing a notification. It stores final references to the
 * root layout and the title, subtitle and price text views, and declares setItem so that a
 * concrete subclass can take the NotificationItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import notifications.NotificationItem;

public abstract class ListRowBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView titleText;
    
    /**
     * This NotificationItem comes from the notifications package, not from app.notification2.
     */
    public NotificationItem mItem;

    public ListRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, View divider, TextView titleText, TextView subtitleText,
        TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    public abstract void setItem(NotificationItem item);
}
