/*
 * Declares the binding for one order row: the row's views plus five extra fields that point at
 * some of those same views under the names the list adapter reads. Construction fills every field
 * once, and the extra fields are copies of references, not new views, so a listener or state set
 * through either name lands on one widget. Subclasses supply setTransaction to put a
 * TransactionItem's values into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.transaction.model.TransactionItem;

/**
 * Base binding of an order row (item_transaction_small). The row's click targets are also held
 * under the names the list adapter reads: containerView (the card), menuButton (more), detailsButton
 * (copy the payment detail), cancelButton (copy the total) and actionButton (payment guide or
 * order received).
 */
public abstract class TransactionItemBaseBinding extends ViewDataBinding {
    /**
     * Not final, so it can be replaced when a recycled row shows another order.
     */
    public TransactionItem item;
    public final AppCompatButton btnPayment;
    public final ImageButton btnMore;
    public final CardView cardRoot;
    public final View divider;
    public final View dividerBottom;
    public final TextView txtInvoice;
    public final TextView txtAddressDetail;
    public final AppCompatButton btnAddressDetail;
    public final RoundedImageView imgAddress;
    public final TextView txtAddressName;
    public final RoundedImageView imgProduct;
    public final TextView txtProductCount;
    public final TextView txtProductName;
    public final TextView txtTotalValue;
    public final AppCompatButton btnAction;
    public final TextView txtStatus;
    public final TextView txtTitle;
    public final TextView txtTotal;
    public final ConstraintLayout viewBottom;
    public final LinearLayout layoutDeadline;
    public final ConstraintLayout layoutAddress;
    public final LinearLayoutCompat viewPaymentDetail;
    public final ConstraintLayout layoutProduct;

    /**
     * These five are always the same objects as cardRoot, btnMore, btnAddressDetail, btnAction and
     * btnPayment; for example, a click listener set on menuButton is the one btnMore fires.
     */
    public final FrameLayout containerView;
    public final ImageButton menuButton;
    /**
     * Declared as Button, which btnAddressDetail fits because AppCompatButton extends Button.
     */
    public final Button detailsButton;
    public final Button cancelButton;
    public final Button actionButton;

    /**
     * The argument order is the order of the assignments below; swapping two views of the same
     * type here would compile but bind the wrong widget.
     */
    public TransactionItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton btnPayment, ImageButton btnMore, CardView cardRoot, View divider, View dividerBottom,
            TextView txtInvoice, TextView txtAddressDetail, AppCompatButton btnAddressDetail, RoundedImageView imgAddress,
            TextView txtAddressName, RoundedImageView imgProduct, TextView txtProductCount, TextView txtProductName,
            TextView txtTotalValue, AppCompatButton btnAction, TextView txtStatus, TextView txtTitle, TextView txtTotal,
            ConstraintLayout viewBottom, LinearLayout layoutDeadline, ConstraintLayout layoutAddress,
            LinearLayoutCompat viewPaymentDetail, ConstraintLayout layoutProduct) {
        super(bindingComponent, root, localFieldCount);
        this.btnPayment = btnPayment;
        this.btnMore = btnMore;
        this.cardRoot = cardRoot;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.txtInvoice = txtInvoice;
        this.txtAddressDetail = txtAddressDetail;
        this.btnAddressDetail = btnAddressDetail;
        this.imgAddress = imgAddress;
        this.txtAddressName = txtAddressName;
        this.imgProduct = imgProduct;
        this.txtProductCount = txtProductCount;
        this.txtProductName = txtProductName;
        this.txtTotalValue = txtTotalValue;
        this.btnAction = btnAction;
        this.txtStatus = txtStatus;
        this.txtTitle = txtTitle;
        this.txtTotal = txtTotal;
        this.viewBottom = viewBottom;
        this.layoutDeadline = layoutDeadline;
        this.layoutAddress = layoutAddress;
        this.viewPaymentDetail = viewPaymentDetail;
        this.layoutProduct = layoutProduct;
        // The aliases take the constructor arguments, not the fields, but since those were just
        // stored the two names end up identical.
        this.containerView = cardRoot;
        this.menuButton = btnMore;
        this.detailsButton = btnAddressDetail;
        // The names cross over: cancelButton is btnAction and actionButton is btnPayment, so the
        // adapter's action handler fires on the payment button.
        this.cancelButton = btnAction;
        this.actionButton = btnPayment;
    }

    /**
     * Each subclass decides how a transaction's values reach the views.
     */
    public abstract void setTransaction(TransactionItem transaction);
}
