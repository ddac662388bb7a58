/*
 * Declares the binding for the voucher history detail sheet: the view fields it keeps, an abstract
 * setter for the order shown, and a factory that inflates the layout. The factory always inflates
 * the same layout and wraps it in an AskItemBinding, so every instance comes from that subclass.
 * Callers set the order through setOrderItem and read the stored views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quatetra.app.R;

import app.voucher.item.OrderStatusItem;

/** Base of the voucher history detail sheet's binding (bottom_voucher_history_detail). */
public abstract class AskItemBaseBinding extends ViewDataBinding {

    /**
     * Not final, unlike the views, so it can change after construction; it holds the order the
     * sheet currently shows.
     */
    public OrderStatusItem item;
    public final android.widget.TextView txtAddressValue;
    public final android.widget.Button btnAsk;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final android.widget.TextView txtDateValue;
    public final android.widget.TextView txtNameValue;
    public final android.widget.TextView txtNoValue;
    public final android.widget.TextView txtStatusValue;

    /**
     * Only seven of the views passed in are kept as fields; divider, pin, title and the five label
     * views are taken but not stored, so code reaches them only through the root view.
     */
    public AskItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView txtAddressValue, android.widget.Button btnAsk
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot, android.widget.TextView txtDateValue
        , View divider, android.widget.TextView txtNameValue, android.widget.TextView txtNoValue
        , View pin, android.widget.TextView txtStatusValue, android.widget.TextView title
        , android.widget.TextView txtAddress, android.widget.TextView txtDate, android.widget.TextView txtName
        , android.widget.TextView txtNo, android.widget.TextView txtStatus) {
        // The parent constructor runs before any field is set, as Java requires; the view fields
        // are filled only afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAddressValue = txtAddressValue;
        this.btnAsk = btnAsk;
        this.layoutRoot = layoutRoot;
        this.txtDateValue = txtDateValue;
        this.txtNameValue = txtNameValue;
        this.txtNoValue = txtNoValue;
        this.txtStatusValue = txtStatusValue;
    }

    /**
     * Each subclass decides how the order's values reach the views.
     */
    public abstract void setOrderItem(OrderStatusItem item);

    public static AskItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding component is always null and the layout id is fixed, so root and
        // attachToRoot only control where the inflated tree is attached.
        return new AskItemBinding(null, inflater.inflate(R.layout.bottom_voucher_history_detail, root, attachToRoot));
    }
}
