/*
 * Declares the abstract view holder for a voucher row. It keeps the bound payout item and final
 * references to its action button and its description and title text views. A subclass supplies
 * setVoucher and the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import payout.PayoutItem;

public abstract class VoucherItemBaseBinding extends ViewDataBinding {

    /**
     * The subclass reads this payout item when it binds.
     */
    public PayoutItem mVoucher;
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView titleText;

    public VoucherItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton actionButton
        , android.widget.TextView descriptionText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    public abstract void setVoucher(PayoutItem voucher);
}
