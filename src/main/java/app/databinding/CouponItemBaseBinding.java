/*
 * Declares the abstract view holder for a coupon row. It keeps the bound coupon and final
 * references to the root layout and the title, status and detail text views. A subclass supplies
 * the setter and the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import coupon.CouponItem;

public abstract class CouponItemBaseBinding extends ViewDataBinding {

    /**
     * The subclass reads this coupon on each rebind. setCoupon assigns it and marks it dirty.
     */
    public CouponItem mCoupon;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView detailText;

    public CouponItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.view.View divider
        , android.widget.TextView titleText
        , android.widget.TextView statusText
        , android.widget.TextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.statusText = statusText;
        this.detailText = detailText;
    }

    public abstract void setCoupon(CouponItem coupon);
}
